/*
 * Turns liveness-engine face callbacks into DetectListener events and, once frames are captured,
 * uploads the first frame for checking. configure must run first, since it supplies the listener,
 * the credentials and the face list that onFaceScored searches. Engine events reach the listener
 * through runOnMain, while network outcomes reach onResult straight from the HttpCallback. With
 * useBase64 set, the frame goes to hack detection, whose low score chains into the ID check;
 * otherwise it goes to the ID check directly.
 */
package app.detect;

import liveness.engine.model.frame.FrameData;
import liveness.core.detect.model.FaceError;
import liveness.engine.model.option.Face;
import liveness.core.detect.callback.FaceCallback;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;

import app.model2.ImageData;

import app.http.HttpRequest;
import app.http.HttpCallback;

import app.util2.ImageEncoder;
import app.util2.MessageCodes;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceDetector implements FaceCallback {

    /**
     * Null until configure; each notify method checks it before posting and again inside the
     * runnable, because configure may replace it, even with null, before a posted runnable runs.
     */
    private DetectListener listener = null;
    private String appId;
    private String appKey;
    private boolean useBase64;
    private String name;
    private String idNumber;
    private String apiUrl;
    /**
     * Faces given to configure, searched by code in onFaceScored to turn a scored face into its
     * index.
     */
    private ArrayList<Face> pendingFaces = new ArrayList<Face>();

    /**
     * Overwrites every setting; pendingFaces is emptied before refilling so faces from an earlier
     * call do not linger, and predefinedFaces must not be null because ArrayList.addAll throws on
     * null.
     */
    public void configure(String appId, String appKey, boolean useBase64, String name, String idNumber, String apiUrl, ArrayList<Face> predefinedFaces, DetectListener listener) {

        this.appId = appId;
        this.appKey = appKey;
        this.useBase64= useBase64;
        this.name = name;
        this.idNumber = idNumber;
        this.apiUrl = apiUrl;

        if(pendingFaces.size()!=0){
            pendingFaces.clear();
        }
        pendingFaces.addAll(predefinedFaces);
        this.listener = listener;
    }

    @Override
    public void onNoFace(Face face) {
        // Reports the code converted from 5001 with a count of 1 and no images.
        notifyBatch(MessageCodes.convertCode(5001),1,null);
    }

    @Override
    public void detectInterrupt(int reason) {
        notifyInterrupt(reason);
    }

    @Override
    public void detectTimeout() {
        notifyTimeout();
    }

    @Override
    public void onFaceScored(Face face, float faceScore) {

        // The last matching index wins because the loop never stops early, so pending codes A, B,
        // A with a face of code A give num 2; no match leaves 0, the same as a match at index 0.
        int num = 0;

        if (pendingFaces != null && pendingFaces.size() > 0) {
            for (int i = 0; i < pendingFaces.size(); i++) {
                if (pendingFaces.get(i).getCode() == face.getCode()) {
                    num = i;
                }
            }
        }
        notifyBatch(MessageCodes.convertCode(face.getCode()), num, null);
    }

    @Override
    public void onFaceError(Face face, FaceError faceError, float faceScore) {
        // Only the error's code and message are forwarded; the face and score are dropped.
        notifyError(faceError.getCode(), faceError.getMessage());
    }

    @Override
    public void onFramesCaptured(FrameData[] data) {
        final ImageData[] imgList = new ImageData[data.length];
        for (int i = 0; i <  data.length; i++) {
            ImageData img = new ImageData();
            img.data = data[i].getData();
            img.length = data[i].getData().length;
            imgList[i] =  img;
        }
        // The batch goes out before onDetectStart; both pass through runOnMain, so they reach the
        // listener in this order whether run inline or posted to the same looper.
        notifyBatch(MessageCodes.convertCode(-2044447951),0,imgList);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDetectStart();
                }
            }
        });
        // Only the first frame is uploaded, so data must hold at least one frame or imgList[0]
        // throws.
        if (useBase64) {
            sendHackDetect(imgList[0]);
        } else {
            sendIdCheck(imgList[0], 1);
        }
    }

    private void notifyError(final int code, final String message) {
        if (listener != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        }
    }

    /**
     * Runs inline when already on the main looper, so the callback finishes before the notify
     * method returns; otherwise posts to a Handler on the main looper.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            Handler defaultHandler = new Handler(Looper.getMainLooper());
            defaultHandler.post(runnable);
        }
    }

    private void notifyBatch(final int code, final int count, final ImageData[] data) {
        if (listener != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onBatchReady(code, count, data);
                    }
                }
            });
        }
    }

    private void notifyInterrupt(final int reason) {
        if (listener != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.detectInterrupt(reason);
                    }

                }
            });
        }
    }

    private void notifyTimeout() {
        if (listener != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.detectTimeout();
                    }
                }
            });
        }
    }

    /**
     * Sends credentials, name, ID number and the image as Base64 without line breaks; hackType
     * records the path, 1 when called directly and 2 when chained from hack detection.
     */
    private void sendIdCheck(ImageData data, final int hackType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("appKey", appKey);
        params.put("name", name);
        params.put("id_number", idNumber);
        params.put("image", ImageEncoder.encodeToString(data.data, Base64.NO_WRAP));
        String iDCheckUrl = apiUrl;
        // Any apiUrl starting with http, which includes https, is used as given; null or anything
        // else falls back to the fixed endpoint.
        if (iDCheckUrl == null || !(iDCheckUrl.startsWith("https") || iDCheckUrl.startsWith("http"))) {
            iDCheckUrl = "https://api.detect.example/open/wool/rxzh";
        }
        HttpRequest httpRequest = new HttpRequest(iDCheckUrl);
        httpRequest.post(params, new HttpCallback() {
            @Override
            public void onFailure(String error) {
                // The failure text is prefixed with hackType, so error timeout on the chained path
                // arrives as 2timeout with code 1105.
                if (listener != null) {
                    listener.onResult(1105, hackType + error);
                }
            }

            @Override
            public void onSuccess(String json) {

                StringBuilder logBuilder= new StringBuilder();
                logBuilder.append("sddsadas----------2---->");
                logBuilder.append(json);


                if (listener != null) {
                    try {
                        // Adds a hack field holding hackType so the listener can tell the paths
                        // apart; if the body is not a JSON object the raw text is forwarded
                        // unchanged, still with code 1000.
                        JSONObject jsonObject = new JSONObject(json);
                        jsonObject.put("hack", hackType);
                        json = jsonObject.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    listener.onResult(1000, json);
                }

            }
        });
    }

    private void sendHackDetect(ImageData imgData) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("appKey", appKey);
        params.put("base64File", ImageEncoder.encodeToString(imgData.data, Base64.NO_WRAP));
        HttpRequest httpRequest = new HttpRequest("https://api.detect.example/open/wool/hack-detect");
        httpRequest.post(params, new HttpCallback() {
            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onResult(1101, error);
                }
            }

            @Override
            public void onSuccess(String json) {

                StringBuilder logBuilder= new StringBuilder();

                logBuilder.append("sddsadas----------1---->");
                logBuilder.append(json);


                try {
                    JSONObject response = new JSONObject(json);
                    int msgCode = 1104;
                    String msg = "";
                    // Any code other than 200000 yields 1102 with the server message; a success
                    // reply goes on to the score check.
                    if (response.getString("code").equals("200000")) {
                        JSONObject data = response.getJSONObject("data");
                        // Score 0.98 chains to the ID check and returns without reporting here, so
                        // the final result comes from sendIdCheck as 1000 or 1105; score 0.99, or
                        // no score, yields 1104 with the data object.
                        if (data.has("score")) {
                            double score = data.getDouble("score");
                            // 分数不高于0.98时继续做实名验证
                            if (score <= 0.98) {
                                sendIdCheck(imgData, 2);
                                return;
                            } else {
                                msg = "hack====" + data.toString();
                                msgCode = 1104;
                            }
                        } else {
                            msg = "hack====" + data.toString();
                            msgCode = 1104;
                        }
                    } else {
                        msg ="hack====" + response.getString("message");
                        msgCode = 1102;
                    }

                    listener.onResult(msgCode, msg);
                } catch (Exception e) {
                    listener.onResult(1103, "hack结果解析失败");
                }

            }
        });
    }
}
