/*
 * Bottom input bar for a chat conversation, built as a RelativeLayout that inflates its own layout
 * and binds the views once XML inflation finishes. Taps on the emoji, photo, camera and voice-call
 * buttons go through one mode listener that records the chosen mode, hides the soft keyboard and
 * shows the bottom panel. Text, picked images and call requests are handed to the registered
 * OnSendMessageListener, while a hold-to-talk touch listener drives the IM SDK's audio recorder.
 * attachConversation must run before the photo, camera and audio paths, because they need the host
 * activity and conversation it stores; the keyboard-height watcher and the input-box touch both
 * close the panels.
 */
package com.caltatia.modulechat.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.caltatia.businessbase.network.bean.mine.UserChatRestrictResponse;
import com.caltatia.businessbase.utils.FileUtils;
import com.caltatia.businessbase.utils.PermissionDialogHelper;
import com.caltatia.businessbase.utils.ToastUtils;
import com.caltatia.businessbase.widget.GlideImageEngine;
import com.caltatia.businessbase.widget.ImageCompressEngine;
import com.caltatia.modulechat.R;

import io.rong.imkit.IMCenter;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.IMLibExtensionModuleManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HardwareResource;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionResultListener;
import permission.PermissionUtils;

import chat.input.InputViewModel;

import expression.ExpressionClickListener;
import expression.ExpressionPanel;

import app.keyboard.KeyboardHeightWatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Also registers itself as the keyboard-height listener, so that showing the soft keyboard closes
 * any open bottom panel.
 */
public class KJChatKeyboard extends RelativeLayout implements KeyboardHeightWatcher.KeyboardListener, View.OnClickListener {

    /**
     * Callbacks to the host screen; every send path in this widget ends in one of these methods,
     * and nothing is sent while no listener is set.
     */
    public interface OnSendMessageListener {
        void onSendText(String content);
        void onSendImages(java.util.ArrayList<String> paths);
        void onVideoCall();
        void onVoiceCall();

        /**
         * Called from afterTextChanged with the whole current text after every edit, not only the
         * changed part.
         */
        void onTypingChanged(String content);
    }

    public interface ChatKeyboardHook {

    }

    private FragmentActivity hostActivity;
    private Context hostContext;
    /**
     * Mode codes used by createModeClickListener: 1 emoji, 2 gallery, 3 voice call, 5 video call,
     * 6 hide panels, 7 chat audio, 8 camera; 0 is the initial value.
     */
    private int currentMode = 0;
    private boolean initialFlag = true;
    private View bottomShadow;
    private EditText editMessage;
    private CheckBox photoCheck;
    private CheckBox voiceCallCheck;
    private CheckBox takePhotoCheck;
    private CheckBox chatAudioCheck;
    private LinearLayout voiceCallLayout;
    private TextView sendButton;
    private ImageView emojiButton;
    private FrameLayout bottomLayout;
    /**
     * Stays null until setRestrictInfo is called, and until then the photo, camera and
     * hold-to-talk paths return without acting.
     */
    private UserChatRestrictResponse restrictInfo;
    private InputViewModel attachedInput;
    /**
     * Empty and null until attachConversation; with a null type, PRIVATE.equals fails, so no
     * typing status is sent before attaching.
     */
    private String targetId = "";
    private Conversation.ConversationType conversationType = null;
    private List<String> faceData;
    private KeyboardHeightWatcher windowKeyboardHelper;
    private ExpressionPanel expressionView;
    /**
     * Y position of the ACTION_DOWN that started the current recording, used by ACTION_MOVE to
     * measure how far the finger has slid.
     */
    private float touchStartY;
    /**
     * True while the recorder is in the will-cancel state, so each slide across the threshold
     * triggers willCancelRecord or continueRecord only once.
     */
    private boolean recordCancelled;

    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private String[] cameraPermissions = {Manifest.permission.CAMERA};


    /**
     * setFaceData only stores the list, so the mode change leaves the stored face data unchanged.
     */
    private void setCurrentMode(int mode) {
        currentMode = mode;
        setFaceData(faceData);
    }

    /**
     * Used by the expression panel's send action; returns false and shows a toast when nothing is
     * left to send after blank lines are removed.
     */
    private boolean sendTextMessage() {
        String text = editMessage.getText().toString();
        // 去除文本中的空行
        if (!TextUtils.isEmpty(text)) {
            // Removes each whitespace-only line together with its line break, so "a\n\nb" becomes
            // "a\nb".
            text = text.replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
        }

        if (TextUtils.isEmpty(text)) {
            ToastUtils.INSTANCE.showText("请输入消息");
            return false;
        }
        // 去除文字方向控制字符
        if (text.contains("\u202e") || text.contains("\u202d")) {
            text = text.replaceAll("\u202e", "").replaceAll("\u202d", "");
        }

        if (null != sendListener) {
            sendListener.onSendText(text);
        }
        return true;
    }

    /**
     * Runs from every constructor, so the inflated layout is already a child when onFinishInflate
     * calls bindViews and its findViewById lookups.
     */
    private void initView(Context ctx) {
        hostContext = ctx;
        View layout = View.inflate(ctx, R.layout.layout_private_bottom_input, null);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(layout);
    }

    private OnSendMessageListener sendListener;

    /**
     * Builds one listener per button, capturing the mode it stands for; all mode buttons share the
     * same toggle, highlight and dispatch logic.
     */
    private View.OnClickListener createModeClickListener(final int intentMode) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the emoji button (mode 1) or mode 6 while the panel is open
                // closes it and brings back the keyboard; other modes run their action again on
                // each tap.
                if (isBottomVisible() && intentMode == currentMode && (intentMode == 1 || intentMode == 6)) {
                    hideBottomPanels();
                    KJChatKeyboard.showKeyboard(hostContext);
                    return;
                }

                setCurrentMode(intentMode);
                // Runs before the restriction checks below, so for modes 2 and 8 the panel is
                // requested even when sending pictures is blocked.
                showBottomPanel();
                if (currentMode == 1) {
                    // Image level 1 marks the emoji button as active; every other mode and
                    // hideBottomPanels reset it to 0.
                    emojiButton.setImageLevel(1);
                } else {
                    emojiButton.setImageLevel(0);
                }
                // Each checkbox is driven by the current mode rather than its own toggle, so at
                // most one of them shows as checked.
                photoCheck.setChecked(currentMode == 2);
                voiceCallCheck.setChecked(currentMode == 3);
                chatAudioCheck.setChecked(currentMode == 7);

                switch (currentMode) {
                    case 1:
                        showEmojiPanel();
                        break;
                    case 2:
                        if (null == restrictInfo) {
                            return;
                        }

                        // A value of 0 means sending pictures is disabled for this chat, and the
                        // tip text from the server is shown instead.
                        if (restrictInfo.getEnableSendPic() == 0) {
                            ToastUtils.INSTANCE.showText(restrictInfo.getDisabledSendPicTip());
                            return;
                        }

                        // An explanation dialog comes first, and the system permission request is
                        // made only after the user confirms it.
                        PermissionDialogHelper.INSTANCE.showPermissionDialog(hostActivity, storagePermissions, hostActivity.getString(R.string.wanyu_tip_string_request_send_img), new PermissionDialogHelper.PermissionDialogCallback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                PermissionUtils.with(hostActivity).permission(storagePermissions).
                                        request(new PermissionResultListener() {

                                            @Override
                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                // The gallery opens only when every requested
                                                // storage permission is granted; a partial grant
                                                // does nothing.
                                                if (allGranted) {
                                                    openGallery();
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                PermissionResultListener.super.onDenied(permissions, doNotAskAgain);
                                                // When the user chose not to be asked again, the
                                                // request cannot show again, so the user is sent to
                                                // the library's permission activity.
                                                if (doNotAskAgain) {
                                                    ToastUtils.INSTANCE.showText(hostActivity.getString(R.string.miss_permissions));
                                                    PermissionUtils.startPermissionActivity(hostActivity, permissions);
                                                }
                                            }
                                        });
                            }
                        });
                        break;
                    case 3:
                        if (sendListener != null) {
                            sendListener.onVoiceCall();
                        }
                        break;
                    case 5:
                        if (sendListener != null) {
                            sendListener.onVideoCall();
                        }
                        break;
                    case 6:
                        hidePanels();
                        break;
                    case 8:
                        if (null == restrictInfo) {
                            return;
                        }

                        if (restrictInfo.getEnableSendPic() == 0) {
                            ToastUtils.INSTANCE.showText(restrictInfo.getDisabledSendPicTip());
                            return;
                        }

                        // openCamera runs its own camera-permission dialog, so this case only
                        // applies the picture restriction.
                        openCamera();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 隐藏键盘
     *
     * @param context 上下文
     */
    public static void hideKeyboard(Context context) {
        // The context must be an Activity or the cast throws; the null check covers only a null
        // context.
        Activity activity = (Activity) context;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding needs the window token of the focused view, so nothing happens when no view
            // has focus.
            if (imm.isActive() && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private void initWindowHelper() {
        // Watches the decor view of the hosting activity; getContext() must be an Activity here
        // too.
        windowKeyboardHelper = new KeyboardHeightWatcher(((Activity) getContext()).getWindow().getDecorView());
        windowKeyboardHelper.addListener(this);
    }

    private void bindViews() {
        editMessage = findViewById(R.id.et_private_msg);
        sendButton = findViewById(R.id.tv_send);
        emojiButton = findViewById(R.id.cb_emoij);
        bottomShadow = findViewById(R.id.v_bottom_shadows);
        photoCheck = findViewById(R.id.cb_photo);
        voiceCallCheck = findViewById(R.id.cb_voice_call);
        chatAudioCheck = findViewById(R.id.cb_chat_audio);
        bottomLayout = findViewById(R.id.fl_bottom);
        takePhotoCheck = findViewById(R.id.cb_take_photo);
        voiceCallLayout = findViewById(R.id.ll_voice_call);

        // An empty listener makes the shadow clickable, so taps on it are consumed and do not
        // reach the views behind it.
        bottomShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        emojiButton.setOnClickListener(createModeClickListener(1));
        photoCheck.setOnClickListener(createModeClickListener(2));
        takePhotoCheck.setOnClickListener(createModeClickListener(8));
        voiceCallCheck.setOnClickListener(createModeClickListener(3));
        // Uses a touch listener instead of a click listener, because recording follows press,
        // slide and release.
        chatAudioCheck.setOnTouchListener(audioTouchListener);

        editMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    s.length();
                }
                // A deletion has count 0, so it yields a negative length, for example -2 for two
                // removed characters; only an event with no change gives 0 and sends no typing
                // status.
                int len = count == 0 ? -before : count;
                if (Conversation.ConversationType.PRIVATE.equals(conversationType) && len != 0) {
                    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:TxtMsg");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled exactly while the box holds at least one character.
                if (s.length() >= 1) {
                    sendButton.setEnabled(true);
                } else if (s.length() < 1) {
                    sendButton.setEnabled(false);
                }

                if (null != sendListener) {
                    sendListener.onTypingChanged(s.toString());
                }
            }
        });

        editMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Checks the untrimmed text; sendInputText trims it before handing it on, and
                    // returning true consumes the IME send action either way.
                    if (editMessage.getText().toString().length() >= 1) {
                        sendInputText();
                    } else {
                        ToastUtils.INSTANCE.showText("输入新消息…");
                    }
                    return true;
                }
                return false;
            }
        });
        sendButton.setOnClickListener(this::onSendClick);
        editMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideBottomPanels();
                // Returning false lets the EditText still handle the touch, so focus, cursor and
                // keyboard behave as usual after the panels close.
                return false;
            }
        });
    }

    private void onSendClick(View v) {
        sendInputText();
    }

    private void showEmojiPanel() {
        // The emoji panel and the fr_contain container share the bottom area, so the other one is
        // hidden first.
        findViewById(R.id.fr_contain).setVisibility(GONE);
        findViewById(R.id.ll_expression_main).setVisibility(VISIBLE);
        // The ExpressionPanel is created and wired only on the first open and is then reused.
        if (expressionView == null) {
            expressionView = new ExpressionPanel();
            expressionView.setExpressionListener(new ExpressionClickListener() {
                @Override
                public void onExpressionClick(String emoji, String emojiPath, int type) {
                    // Only type 1 results are inserted, as text at the cursor; other expression
                    // types are ignored here.
                    if (type == 1) {
                        com.blankj.utilcode.util.LogUtils.d("Alex msg: " + emoji + " emojiPath: " + emojiPath + " type: " + type);
                        int index = editMessage.getSelectionStart();
                        Editable text = editMessage.getText();
                        text.insert(index, emoji);
                    }
                }
            });
            expressionView.setActionListener(new ExpressionPanel.ExpressionActionListener() {
                @Override
                public void onSend() {
                    sendTextMessage();
                }

                @Override
                public void onDelete() {
                    String text = editMessage.getText().toString();
                    if (text.length() == 0) return;
                    // 末尾是 [xxx] 形式的表情时整体删除
                    if (text.endsWith("]") && text.contains("[")) {
                        int index = text.lastIndexOf("[");
                        text = text.substring(0, index);
                        editMessage.setText(text);
                        editMessage.setSelection(text.length());
                    } else {
                        // Removes one whole code point, so a trailing emoji made of a surrogate
                        // pair goes in one step: "a😀" becomes "a".
                        text = text.substring(0, text.offsetByCodePoints(text.length(), -1));
                        editMessage.setText(text);
                        editMessage.setSelection(text.length());
                    }
                }
            });
            expressionView.init(hostActivity, findViewById(R.id.ll_expression_main), 11);
            expressionView.setVisible(false);
        }
    }

    /**
     * Used by the send button and the IME send action; unlike sendTextMessage it only trims and
     * does no empty-line, emptiness or control-character handling.
     */
    private void sendInputText() {
        String text = editMessage.getText().toString().trim();
        if (null != sendListener) {
            sendListener.onSendText(text);
        }
    }

    public static void showKeyboard(Context context) {
        Activity activity = (Activity) context;
        // Showing needs a focused view with a window token, which is why callers set focus first.
        if (activity != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
            // toggleSoftInput flips the keyboard state, so the result depends on whether the
            // keyboard was already showing.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void hidePanels() {
        findViewById(R.id.fr_contain).setVisibility(GONE);
        findViewById(R.id.ll_expression_main).setVisibility(GONE);
    }

    private void openGallery() {
        // Picks up to nine still images in a four-column grid, with preview and compression, and
        // delivers the result to onMediaSelected.
        PictureSelector.create(hostActivity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.getInstance()).setSelectorUIStyle(new PictureSelectorStyle()).setMaxSelectNum(9).setImageSpanCount(4).isWebp(false).isGif(false).isOpenClickSound(true).isPreviewImage(true).isDisplayCamera(false).isSelectZoomAnim(true).setCompressEngine(new ImageCompressEngine()).isGif(true).forResult(new OnResultCallbackListener<LocalMedia>() {
            public void onCancel() {
            }

            public void onResult(ArrayList<LocalMedia> result) {
                // The selection is handed on through runOnUiThread, because onMediaSelected
                // updates views and calls the host listener.
                hostActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        onMediaSelected(result);
                    }
                });
            }
        });
    }

    /**
     * Uses the same confirm-then-request permission flow as the gallery, then captures one photo
     * with compression.
     */
    private void openCamera() {
        PermissionDialogHelper.INSTANCE.showPermissionDialog(hostActivity, cameraPermissions, this.hostActivity.getString(R.string.wanyu_tip_string_request_chat_camera), new PermissionDialogHelper.PermissionDialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                PermissionUtils.with(hostActivity).permission(cameraPermissions).
                        request(new PermissionResultListener() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    PictureSelector.create(hostActivity).openCamera(SelectMimeType.ofImage()).setCompressEngine(new ImageCompressEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                                        public void onCancel() {
                                        }

                                        public void onResult(ArrayList<LocalMedia> result) {
                                            hostActivity.runOnUiThread(new Runnable() {
                                                public void run() {
                                                    onMediaSelected(result);
                                                }
                                            });
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                PermissionResultListener.super.onDenied(permissions, doNotAskAgain);
                                if (doNotAskAgain) {
                                    ToastUtils.INSTANCE.showText(hostActivity.getString(R.string.miss_permissions));
                                    PermissionUtils.startPermissionActivity(hostActivity, permissions);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onKeyboardShown(int height) {
        //键盘已显示
        hideBottomPanels();
    }

    @Override
    public void onKeyboardHidden() {

    }

    /**
     * Closes the whole bottom area but leaves currentMode unchanged; the toggle in
     * createModeClickListener therefore also checks isBottomVisible.
     */
    public void hideBottomPanels() {
        bottomLayout.setVisibility(GONE);
        findViewById(R.id.ll_expression_main).setVisibility(GONE);
        findViewById(R.id.fr_contain).setVisibility(GONE);
        emojiButton.setImageLevel(0);
    }

    public void setRestrictInfo(UserChatRestrictResponse restrictInfo) {
        // Also resets the hint text each time the restriction info arrives.
        editMessage.setHint("请输入新消息");
        this.restrictInfo = restrictInfo;
    }

    /**
     * Reports only the outer bottom container, whichever inner panel it holds.
     */
    public boolean isBottomVisible() {
        return bottomLayout.getVisibility() == View.VISIBLE;
    }

    private View.OnTouchListener audioTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            final float density = v.getContext().getResources().getDisplayMetrics().density;
            // The cancel distance is 70 dp in pixels; at density 3 that is 210 px.
            final float SLIDE_THRESHOLD = 70 * density;

            String[] mRequestPermissions = new String[]{Manifest.permission.RECORD_AUDIO};

            // Returning true on every exit consumes the whole gesture, so the checkbox never
            // handles the touch itself.
            if (null == restrictInfo) {
                return true;
            }

            if (restrictInfo.getEnableSendAudio() == 0) {
                ToastUtils.INSTANCE.showText(restrictInfo.getDisabledSendAudioTip());
                return true;
            }

            // The permission dialog is shown only on the initial press; onGranted does nothing, so
            // the user must press again after granting.
            if (!PermissionCheckUtil.checkPermissions(v.getContext(), mRequestPermissions) && event.getAction() == MotionEvent.ACTION_DOWN) {
                PermissionDialogHelper.INSTANCE.showPermissionDialog(hostActivity, mRequestPermissions, hostActivity.getString(R.string.wanyu_tip_string_request_send_voice1), new PermissionDialogHelper.PermissionDialogCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        PermissionUtils.with(hostActivity).permission(mRequestPermissions).request(new PermissionResultListener() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // do nothing
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                PermissionResultListener.super.onDenied(permissions, doNotAskAgain);
                                if (doNotAskAgain) {
                                    ToastUtils.INSTANCE.showText(hostActivity.getString(R.string.miss_permissions));
                                    PermissionUtils.startPermissionActivity(hostActivity, permissions);
                                }
                            }
                        });
                    }
                });

                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().stopPlay();
                }
                // Recording does not start while a phone call is active or the IM extension
                // reports the video or audio hardware in use.
                if (RongUtils.phoneIsInUse(v.getContext()) || IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.VIDEO) || IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)) {
                    ToastUtils.INSTANCE.showText(v.getContext().getResources().getString(R.string.rc_voip_occupying));
                    return true;
                }
                AudioRecordManager.getInstance().startRecord(v.getRootView(), conversationType, targetId);
                touchStartY = event.getY();
                recordCancelled = false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float touchY = event.getY();
                // Sliding up past the threshold asks the recorder to cancel; for example, with a
                // start of 500 and a threshold of 210, moving to 280 gives 220 and triggers
                // willCancelRecord.
                if ((touchStartY - touchY) > SLIDE_THRESHOLD && !recordCancelled) {
                    AudioRecordManager.getInstance().willCancelRecord();
                    recordCancelled = true;
                } else if ((touchY - touchStartY) > -SLIDE_THRESHOLD && recordCancelled) {
                    AudioRecordManager.getInstance().continueRecord();
                    recordCancelled = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release and system cancel both end the recording through the same call.
                AudioRecordManager.getInstance().stopRecord();
            }
            // Sent on every touch event of the gesture, moves included, but only in private
            // conversations.
            if (Conversation.ConversationType.PRIVATE.equals(conversationType)) {
                RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:VcMsg");
            }
            return true;
        }
    };

    /**
     * Counterpart to the draft restore in attachConversation; saves the current text, even when
     * empty, under the same conversation type and target.
     */
    public void saveDraft() {
        this.attachedInput = null;
        if (this.editMessage != null && editMessage.getText() != null) {
            IMCenter.getInstance().saveTextMessageDraft(conversationType, targetId, editMessage.getText().toString(), null);
        }
    }

    public KJChatKeyboard(Context context) {
        super(context);
        initView(context);
    }

    public KJChatKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    public void onClick(View v) {
        // Click handling is done by the listeners set in bindViews instead.
        switch (v.getId()) {

        }
    }

    /**
     * Turns each picked item into a local file path and sends them all in one call; nothing
     * happens while no listener is set.
     */
    public void onMediaSelected(@NotNull List<? extends LocalMedia> result) {
        if (null != sendListener) {
            java.util.ArrayList<String> listImgs = new java.util.ArrayList<>();
            for (LocalMedia media : result) {
                String path = "";
                // Prefers the compressed file and falls back to the original path; when both are
                // missing, an empty string is added to the list.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                }

                // Content URIs are converted to file paths through FileUtils before being passed
                // on.
                if (path.contains("content://")) {
                    path = FileUtils.getFilePathFromUri(Uri.parse(path), hostActivity);
                }

                listImgs.add(path);
            }
            sendListener.onSendImages(listImgs);
            // Closes the panel only after a send, so it stays open when no listener is registered.
            hideBottomPanels();
        }
    }

    public KJChatKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate is called only when the widget is inflated from XML, so the keyboard
        // watcher and view bindings depend on XML use.
        super.onFinishInflate();

        initWindowHelper();

        bindViews();
    }

    public void attachConversation(FragmentActivity activity, InputViewModel inputContainer, Conversation.ConversationType conversationType, String targetId) {
        this.hostActivity = activity;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.attachedInput = inputContainer;
        // Hands the input box to the view model along with the conversation it now belongs to.
        inputContainer.setAttachedConversation(conversationType, targetId, editMessage);

        RongIMClient.getInstance().getTextMessageDraft(this.conversationType, this.targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String inputMessage) {
                // An empty or missing draft leaves the box unchanged and does not raise the
                // keyboard.
                if (!TextUtils.isEmpty(inputMessage)) {
                    editMessage.setText(inputMessage);
                    editMessage.setSelection(inputMessage.length());
                    editMessage.requestFocus();
                    // 弹起键盘
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showKeyboard(hostContext);
                        }

                    }, 100);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });

        this.targetId.equals("10086");
    }

    public EditText getEditTextBox() {
        return editMessage;
    }

    /**
     * Only stores the list; setCurrentMode applies it again on each mode change.
     */
    public void setFaceData(List<String> data) {
        faceData = data;
    }

    public void setQuickAdapter(ArrayList<String> data) {
    }

    public void setOnSendMessage(OnSendMessageListener listener) {
        this.sendListener = listener;
    }

    public void showBottomPanel() {
        hideKeyboard(hostContext);
        // The 50 ms delay shows the panel after the keyboard hide request instead of in the same
        // pass.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomLayout.setVisibility(VISIBLE);
            }
        }, 50);
    }

}
