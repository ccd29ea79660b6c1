/*
 * Uploads byte arrays or local files to Aliyun OSS using short-lived STS credentials, through a
 * single shared instance. Each upload builds a PutObjectRequest for the token's bucket and reuses
 * one OSSClient whose credentials are swapped to the new token. It then starts an asynchronous put
 * whose progress, success and failure go to an optional UploadCallback. On success the callback
 * gets back the object key that was passed in, not anything taken from the put result.
 */
package com.caltatia.businessbase.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.caltatia.businessbase.network.bean.system.StsToken;

import app.config2.AppConfig;

/**
 * oss 图片上传
 */
public class OssUploader {
    /**
     * Shared by both upload methods and by every caller of the singleton; it is built on the first
     * upload and kept after that.
     */
    private OSSClient ossClient;
    /**
     * Receives the events of the OSS SDK's asynchronous put, so these methods may run off the main
     * thread.
     */
    public interface UploadCallback {
        void onSuccess(String objectKey);
        void onFailure(String error);
        void onProgress(long currentSize, long totalSize);
    }

    private OSSClient createOssClient(StsToken stsToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
            stsToken.getAccessKeyId(),
            stsToken.getAccessKeySecret(),
            stsToken.getSecurityToken());
        
        // The endpoint is read only when the client is first built. Later tokens replace just the
        // credential provider, so a different endpoint in a later token is not used.
        if (ossClient == null) {
            ossClient = new OSSClient(AppConfig.application, stsToken.getEndpoint(), credentialProvider);
        } else {
            ossClient.updateCredentialProvider(credentialProvider);
        }
        return ossClient;
    }

    private static void notifyFileProgress(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        if (callback != null) {
            callback.onProgress(currentSize, totalSize);
        }
    }

    private static void notifyBytesProgress(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        if (callback != null) {
            callback.onProgress(currentSize, totalSize);
        }
    }

    /**
     * 上传文件字节
     */
    public void uploadBytes(StsToken stsToken, String objectKey, byte[] bytes, UploadCallback callback) {
        PutObjectRequest put = new PutObjectRequest(stsToken.getOssBucket(), objectKey, bytes);
        
        // A null callback is allowed; progress, success and failure reports are then skipped.
        put.setProgressCallback((request, currentSize, totalSize) -> 
            notifyBytesProgress(callback, request, currentSize, totalSize));

        OSSClient client = createOssClient(stsToken);

        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) {
                    callback.onSuccess(objectKey);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(clientExcepion.getMessage());
                    }
                }
                if (serviceException != null) {
                    // 服务异常
                    if (callback != null) {
                        // Passes the service's raw message text to the callback rather than a
                        // parsed error.
                        callback.onFailure(serviceException.getRawMessage());
                    }
                }
            }
        });
    }

    /**
     * 上传文件
     */
    public void uploadFile(StsToken stsToken, String objectKey, String filePath, UploadCallback callback) {
        // Follows the same flow as uploadBytes, except that the SDK reads the content from the
        // file at filePath.
        PutObjectRequest put = new PutObjectRequest(stsToken.getOssBucket(), objectKey, filePath);
        
        put.setProgressCallback((request, currentSize, totalSize) -> 
            notifyFileProgress(callback, request, currentSize, totalSize));

        OSSClient client = createOssClient(stsToken);

        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) {
                    callback.onSuccess(objectKey);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(clientExcepion.getMessage());
                    }
                }
                if (serviceException != null) {
                    // 服务异常
                    if (callback != null) {
                        callback.onFailure(serviceException.getRawMessage());
                    }
                }
            }
        });
    }

    // 单例模式实现
    private OssUploader() {}

    /**
     * The holder class is only initialised on the first getInstance call, so the JVM creates the
     * instance lazily and exactly once, without explicit locking.
     */
    public static class SingletonHolder {
        public static final OssUploader INSTANCE = new OssUploader();
    }

    public static OssUploader getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
