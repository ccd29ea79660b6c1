/*
 * Non-cancellable dialog pinned to the bottom of the screen at full width, showing a message above
 * a close button. The close button dismisses the dialog and then passes the clicked view to the
 * listener given at construction.
 */
package com.caltatia.modulemine.ui.realname.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.caltatia.modulemine.R;

public class OcrAlertDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;
    private String message;
    private Button closeButton;
    private TextView messageView;
    private CloseClickListener closeListener;

    public OcrAlertDialog(Context context, String message, CloseClickListener closeListener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.closeListener = closeListener;
        this.message = message;
        // The content view is set in the constructor, so setMessage works even before show.
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.ocr_aler_dialog);
        // Back presses and outside touches are disabled, which leaves the close button as the way
        // to dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new BitmapDrawable()); // 设置背景透明
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageView = findViewById(R.id.tv_msg);
        closeButton = findViewById(R.id.bt_close);
        closeButton.setOnClickListener(this);
        messageView.setText(this.message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_close) {
            dismiss();
            // The listener runs after dismiss and is called without a null check, so it must not
            // be null.
            closeListener.onClick(v);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
