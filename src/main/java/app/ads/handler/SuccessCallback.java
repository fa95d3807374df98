package app.ads.handler;

/**
 * 成功回调
 * @param <T> 数据类型
 */
public interface SuccessCallback<T> {
    /**
     * Called with the loaded data on the thread the handler posts to.
     */
    void onSuccess(T t);

    /**
     * Called instead of onSuccess when the data can't be loaded.
     */
    void onFail(int code, String message);
}
