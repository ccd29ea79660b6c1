// Stand-in for RongCloud IMLib io.rong.imlib.IRongCoreCallback (the IM SDK is not served).
package io.rong.imlib;

public class IRongCoreCallback {
    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }
}
