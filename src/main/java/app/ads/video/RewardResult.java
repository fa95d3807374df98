/*
 * Result holder passed to ad callbacks: a rewarded flag, an optional message, an amount and a
 * completed flag.
 */
package app.ads.video;

import com.alibaba.fastjson.JSON;

/**
 * 广告加载结果
 */
public class RewardResult {

    public boolean rewarded;
    public String message;
    public double amount;
    public boolean completed;

    public RewardResult() {

    }

    /**
     * 构造函数：奖励成功
     * @param amount 奖励金额
     * @param completed 是否完成
     */
    public RewardResult(double amount, boolean completed) {
        this.amount = amount;
        this.completed = completed;
    }

    /**
     * Used for error results: only the message is set, leaving both flags false and amount 0.
     */
    public RewardResult(String message) {
        this.message = message;
    }

    /**
     * @return 是否已完成
     */
    public boolean isCompleted() {
        return completed;
    }


    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public String toString() {
        // Produces the fastjson JSON text of this object, useful for logging a result.
        return JSON.toJSONString(this);
    }
}
