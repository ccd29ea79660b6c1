package app.detect;

import app.model2.ImageData;

/**
 * FaceDetector posts batch, start, interrupt, timeout and error events here on the main thread.
 */
public interface DetectListener {

    /**
     * 检测结果,图片批量结果
     */
    void onBatchReady(int msgCode,int length,ImageData[] list);

    /**
     * 网络结果
     * @param type 1101 ：hack检测请求失败 1102 ：hack检测接口返回错误 1103 ：hack结果解析失败
     *            1104 ：hack检测结果 1105 ：实名验证请求失败 1000 ：实名验证返回结果
     */
    void onResult(int type,String message);

    void onDetectStart();

    void detectInterrupt(int reason);

    void detectTimeout();

    void onError(int code, String message);
}
