// Stand-in for the QQ open SDK (com.tencent.tauth, not served): the result listener of a share request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
