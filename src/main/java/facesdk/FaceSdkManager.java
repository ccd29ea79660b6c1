/*
 * Runs face liveness capture as a process-wide singleton. init stores the context and credentials,
 * then either trusts a locally stored initialized flag or asks a remote endpoint to confirm the
 * credentials, and reports the result code on the main thread. applyConfig loads the actions,
 * mode, count and config object, and startVerify needs that config. startVerify then configures a
 * FaceDetector and builds a FaceEngine that reports to it. Camera frames go through onPreviewFrame
 * into the running engine, and release drops the engine and listeners.
 */
package facesdk;

import liveness.engine.FaceEngine;
import liveness.engine.FaceSdk;
import liveness.engine.model.frame.FrameData;
import liveness.engine.model.option.Difficulty;
import liveness.engine.model.option.Face;
import liveness.engine.model.option.ImageType;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.http.HttpCallback;
import app.http.HttpRequest;

import app.util2.Base64Util;
import app.util2.DetectCallback;
import app.util2.InitCallback;
import app.util2.MessageCodes;
import app.util2.Md5Util;

import app.detect.DetectListener;
import app.detect.FaceDetector;
import app.detect.ResultListener;

import app.model2.DetectResult;
import app.model2.ImageData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK管理类
 */
public class FaceSdkManager {

    private Context context;

    /**
     * Created lazily by getInstance, which uses double-checked locking.
     */
    private static FaceSdkManager instance;
    // 获取实例
    public static FaceSdkManager getInstance()
    {
        if (null==instance)
        {
            // The second null check inside the lock stops a thread that lost the race from
            // creating a second instance.
            synchronized (FaceSdkManager.class)
            {
                if (null==instance)
                {
                    instance=new FaceSdkManager();
                }
            }
        }
        return instance;
    }

    //传入的配置
    private ArrayList<Face> presetList = new ArrayList<>();
    /**
     * Holds the config's source id, and getImageType picks the multi-image type only when it is
     * non-empty.
     */
    private String sceneId;
    /**
     * Difficulty name taken from the config path, also read by getImageType; unknown values fall
     * back to NORMAL.
     */
    private String mode;
    /**
     * Starts at 10 and is replaced by the config count; startDetection uses 10 whenever it is not
     * positive.
     */
    private int maxCount; // 最大限制

    /**
     * Kept after init so startVerify can pass the credentials to request.configure.
     */
    private String appId;
    private String appKey;

    //其他
    private byte[] previewBuffer;
    /**
     * Frame size the preview buffer was last sized for; the initial 0 forces sizing on the first
     * frame.
     */
    private int previewWidth;
    private int previewHeight;

    /**
     * Set as the engine callback in startDetection; release nulls it and startVerify recreates it.
     */
    private FaceDetector request;
    /**
     * Stays null until startDetection builds an engine, and is reset to null when that build fails
     * or on release.
     */
    private FaceEngine detector;
    /**
     * Set only by applyConfig, and startVerify dereferences it, so applyConfig must run before
     * startVerify.
     */
    private DetectResult config;
    private DetectListener callback;

    public FaceSdkManager(){
        detector = null;
        previewWidth = 0;
        previewHeight = 0;

        sceneId = "";
        mode = "";

        previewBuffer = null;

        request = new FaceDetector();

        maxCount = 10;

    }

    /**
     * 初始化
     */
    public void init(Context context,String appId,String appKey,ResultListener callback){
        // The context is stored before initSdk runs because markInitialized reads this.context,
        // not the parameter.
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        initSdk(context, appId, appKey, callback);
    }

    /**
     * 释放
     */
    public void release(){
        // After release, start() builds a new engine because detector is null, and startVerify
        // recreates the FaceDetector.
        if (callback != null){
            callback = null;
        }
        request = null;
        previewBuffer = null;

        if (detector != null){
            detector.release();
            detector = null;
        }
    }

    //----------------------------------------------------------------------------------------------
    // 设置SDK的参数
    //----------------------------------------------------------------------------------------------

    public void applyConfig(DetectResult result){
        // Landmark codes become the action list; an empty list makes startDetection use the
        // default actions.
        this.presetList = MessageCodes.getActionsFromCodes(result.getLandmarks());
        setModes(result.getSourceId(),result.getPath());
        this.maxCount = result.getCount();
        this.config = result;
    }

    //----------------------------------------------------------------------------------------------
    // 启动、开始人脸采集
    //----------------------------------------------------------------------------------------------

    /**
     * 动作采集
     */
    public void start() {
        // Restarts the existing engine if there is one; otherwise it builds and starts a new one.
        if (detector != null){
            detector.start();
        }else{
            startDetection();
        }

        return;
    }

    /**
     * 开始采集
     */
    public void startVerify(DetectListener callback, String ticket){
        this.callback = callback;
        // Relies only on the locally stored flag; on failure, error 1001 is delivered on the
        // calling thread, not through runOnMain.
        if ( InitCallback.isInitialized(context) ) {
            if ( request == null )  request = new FaceDetector();
            request.configure(appId, appKey, config.isValid(), config.getTitle(), config.getLabel(), ticket, presetList, callback);
            // Always builds a new engine, replacing any detector left from an earlier run.
            startDetection();
        } else {
            callback.onError(1001,"SDK初始化校验失败");
        }
        return;
    }

    /**
     * 相机回调
     * @param data 预览帧数据
     * @param camera 相机预览句柄
     * @param width 预览宽度
     * @param height 预览高度
     * @param orientation 未使用
     */
    public void onPreviewFrame(byte[] data, Camera camera, int width, int height, int orientation){

        // With no camera, the frame is dropped before any buffer handling.
        if (camera == null) return;

        // Re-registers the buffer on every frame so the camera has a buffer for the next preview
        // callback.
        obtainPreviewBuffer(camera, width, height);

        System.arraycopy(data, 0, previewBuffer, 0, data.length);

        if (detector != null && context != null) {
            try {
                Camera.Size previewSize = camera.getParameters().getPreviewSize();
                // The engine gets the cropped frame; a null frame or null frame data drops this
                // frame without an error.
                FrameData frame = DetectCallback.getInstance().cropFrame(context, data, previewSize, null);
                if (frame == null || frame.getData() == null) {
                    return;
                }
                // The uncropped frame at the camera's full preview size is passed alongside the
                // cropped one.
                FrameData broadcast = new FrameData();
                broadcast.setData(data);
                broadcast.setWidth(previewSize.width);
                broadcast.setHeight(previewSize.height);
                detector.detect(frame, broadcast);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    // 本地封装方法
    //----------------------------------------------------------------------------------------------

    /**
     * 获取预览数据缓存buffer
     * @param camera 相机预览句柄
     * @return 数据buffer
     */
    private byte[] obtainPreviewBuffer(Camera camera, int width, int height) {
        // The buffer is recomputed only when the size changes or no buffer exists yet; otherwise
        // the same array is re-registered.
        if (previewWidth != width || previewHeight != height || previewHeight <= 0 || previewHeight <= 0 || previewBuffer == null){
            previewWidth = width;
            previewHeight = height;

            int previewFormat = camera != null ? camera.getParameters().getPreviewFormat() : ImageFormat.NV21;
            int bytesPerPixel = ImageFormat.getBitsPerPixel(previewFormat) / 8;
            // Example: NV21 has 12 bits per pixel, and 12/8 is 1 in integer division, so a 640x480
            // preview gives 640*480*1*3/2 = 460800 bytes.
            int previewSize = previewWidth * previewHeight * bytesPerPixel * 3 / 2;
            // The buffer only grows; a smaller preview keeps the larger array.
            if (previewBuffer == null || previewBuffer.length < previewSize){
                previewBuffer = new byte[previewSize];
            }
            camera.addCallbackBuffer(previewBuffer);
        }else{
            camera.addCallbackBuffer(previewBuffer);
        }
        return previewBuffer;
    }

    /**
     * 开启动作接口
     */
    private void startDetection() {
        try {
            FaceEngine.Builder builder = new FaceEngine.Builder(context);
            builder.setDifficulty(getDifficulty());
            builder.setFaces(this.presetList != null && this.presetList.size() > 0 ? this.presetList : MessageCodes.getDefaultActions());
            builder.setMaxCount(this.maxCount > 0 ? this.maxCount : 10);
            builder.setImageType(getImageType());

            detector = builder.build();
            detector.setCallback(request);
            detector.start();
        } catch (Throwable ex) {
            detector = null;
            ex.printStackTrace();
            // 异常提示
            notifyResult(MessageCodes.convertCode(-1000), 1003, null);
        }
    }

    /**
     * 返回校验结果，包括错误时的返回
     */
    private void notifyResult(final int code, final int stage, final ImageData[] images) {
        // The callback is checked again on the main thread because release may clear it after the
        // task is posted.
        if ( callback != null ) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if ( callback != null ) {
                        callback.onBatchReady(code, stage, images);
                    }
                }
            });
        }
    }

    /**
     * 初始化SDK
     */
    private void initSdk(Context context, String appId, String appKey, ResultListener callback) {
        // When the local flag is already set, the network check is skipped and success 1000 is
        // reported.
        if (InitCallback.isInitialized(context)) {
            FaceSdk.with(context).setEnabled(true);
            InitCallback.markInitialized(this.context);
            notifyInit(callback, 1000,"初始化成功");
        } else {
            verifyRemote(context, appId, appKey, callback);
        }
    }

    /**
     * 设置SDK场景和模式
     */
    private void setModes(String modeId, String mode){
        sceneId = modeId;
        this.mode = mode;
    }

    /**
     * 保证在主线程执行
     * @param r Runnable对象
     */
    private void runOnMain(Runnable r) {
        // Runs the task immediately when already on the main looper; otherwise it posts to a
        // main-thread Handler.
        if ( Looper.getMainLooper() == Looper.myLooper() ) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /**
     * 初始化回调
     */
    private void notifyInit(final ResultListener callback, final int code, final String message){
        if ( callback != null ) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if ( callback != null ) {
                        callback.onResult(code, message);
                    }
                }
            });
        }
    }

    /**
     * 获得难度
     */
    private Difficulty getDifficulty(){
        // Case-sensitive mapping: "easy", "normal", "hard" and "hell" select their levels, and
        // null, empty or any other text gives NORMAL.
        return (mode == null || mode.equals("")) ? Difficulty.NORMAL : mode.equals("easy") ? Difficulty.EASY : mode.equals("normal") ? Difficulty.NORMAL : mode.equals("hard") ? Difficulty.HARD : mode.equals("hell") ? Difficulty.HELL : Difficulty.NORMAL;
    }

    /**
     * 远程校验
     */
    private void verifyRemote(final Context context, final String appId,final String appKey, final ResultListener callback){
        Map<String,String> params = new HashMap<>();
        Map<String,String> headers = new HashMap<>();
        Base64Util base=new Base64Util();
        String encodeAppID="";
        String encodeAppKey="";
        try {
            // If encoding fails, the empty string is sent in its place.
            encodeAppID =Base64Util.encode(appId.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            encodeAppKey =Base64Util.encode(appKey.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The millisecond timestamp is sent as a parameter and reused in the hash, so both sides
        // hash the same value.
        final String timeStamp = System.currentTimeMillis()+"";
        params.put("appId",encodeAppID);
        params.put("appKey",encodeAppKey);
        params.put("timeStamp",timeStamp);

        HttpRequest auth = new HttpRequest("https://api.liveness.example/data/faceSDK/checkStatus");
        auth.post(params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try{
                    JSONObject jsonResult=new JSONObject(result);
                    // Result codes: a hash match gives 1000, a mismatch 1005, any other server
                    // code gives 1004 with the server message, a JSON parse error 1003, and a
                    // transport failure 1002.
                    if(jsonResult.getString("code").equals("200000")) {
                        // The hash uses the raw appId and appKey, not the Base64 forms that were
                        // sent.
                        String hash = Md5Util.md5(appId + appKey + timeStamp);
                        //拼接appId+appKey+timeStamp进行hash,与服务端返回的data一致则校验通过
                        if (hash.equals(jsonResult.getString("data"))){
                            // Storing the flag lets later init calls and startVerify pass without
                            // contacting the server.
                            InitCallback.markInitialized(FaceSdkManager.this.context);
                            FaceSdk.with(context).setEnabled(true);
                            notifyInit(callback, 1000,"初始化成功");
                        }else{
                            notifyInit(callback, 1005,"appId与appKey校验失败");
                        }
                    }else{
                        //服务器返回的是失败情况,则返回接口的返回值
                        notifyInit(callback, 1004,jsonResult.getString("message"));
                    }
                }catch (JSONException exception){
                    notifyInit(callback,1003,"失败");
                }

            }

            @Override
            public void onFailure(String error) {
                notifyInit(callback,1002,error);
            }
        });
    }

    /**
     * Gives MULTI_IMAGE only when sceneId is non-empty and mode equals "multiImg"; every other
     * case gives SINGLE_IMAGE.
     */
    private ImageType getImageType(){
        return (sceneId == null || sceneId.equals("")) ? ImageType.SINGLE_IMAGE : mode.equals("multiImg") ? ImageType.MULTI_IMAGE : ImageType.SINGLE_IMAGE;
    }

}
