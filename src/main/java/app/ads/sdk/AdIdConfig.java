/*
 * Lazily created singleton that returns three fixed placement id strings for the first, second and
 * third ad slots; getInstance takes the class lock on every call, not only the first.
 */
package app.ads.sdk;

/**
 * 广告ID配置
 * 包含第一个、第二个、第三个广告位的ID
 */
public class AdIdConfig {

    public volatile static AdIdConfig instance;

    public static AdIdConfig getInstance() {
        synchronized (AdIdConfig.class) {
            if (instance == null) {
                instance = new AdIdConfig();
            }
        }
        return instance;
    }

    /**
     * @return 第一个广告位ID
     */
    public String getFirstSlotId() {
        return "YOUR_PLACEMENT_ID_1";
    }

    /**
     * @return 第二个广告位ID
     */
    public String getSecondSlotId() {
        return "YOUR_PLACEMENT_ID_2";
    }

    /**
     * @return 第三个广告位ID
     */
    public String getThirdSlotId() {
        return "YOUR_PLACEMENT_ID_3";
    }
}
