/*
 * A dialog that shows upload progress as a single line of text. The layout is inflated in the
 * constructor so setProgressText works before show; onCreate then attaches it at full size.
 */
package com.caltatia.businessbase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltatia.businessbase.R;

public class UploadProgressDialog extends Dialog {

    private Context context;
    private View contentView;
    private TextView messageView;

    public UploadProgressDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflated without a parent, so the root's layout params are dropped; onCreate supplies
        // MATCH_PARENT params instead.
        contentView = getLayoutInflater().inflate(R.layout.layout_upload_progress, null);
        messageView = contentView.findViewById(R.id.show_tv);
    }

    public void setProgressText (String percent) {
        // Null or empty input hides the message; otherwise, for example, "45%" is formatted into
        // the upload_with_progress string.
        if (TextUtils.isEmpty(percent)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(context.getString(R.string.upload_with_progress, percent));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setCanceledOnTouchOutside(true);
        // Order matters: setCanceledOnTouchOutside(true) also turns cancelable on, and this call
        // turns it off again. A Dialog cancels on an outside touch only while cancelable, so
        // neither back nor outside taps close it.
        setCancelable(false);
    }
}
