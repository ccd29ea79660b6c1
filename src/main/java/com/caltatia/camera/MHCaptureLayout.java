/*
 * Drives a three-page video capture control: an initial prompt, a recording page with the capture
 * button shown, and an end page offering re-shoot or commit. The single state field picks the
 * page, and updateViewsForState redraws visibility, icons and text from it. Clicks on the state
 * area move forward through the pages, while callbacks from the capture button are passed on to
 * the CaptureListener and set the page for short, finished or failed recordings. Listeners should
 * be set before the first click or button callback reaches them.
 */
package com.caltatia.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltatia.businessbase.utils.ClickThrottle;

import listener.TypeListener;
import listener.CaptureListener;

/** 控制点击和其它相关状态 */
public class MHCaptureLayout extends FrameLayout implements View.OnClickListener {

  /**
   * Values of state, matched by the switches in updateViewsForState and onClick.
   */
  private static final int INITIAL_PAGE = 0;
  private static final int RECORDING_PAGE = 1;
  private static final int RECORDING_END_PAGE = 2;
  private Context context;
  private LinearLayout reShootLayout;
  private ImageView stateImage;
  private TextView stateText;
  private MHCaptureButton captureButton;
  private CaptureListener captureListener;
  private TypeListener typeListener;
  private CommitListener commitListener;

  /**
   * The only field that decides which page is shown; clicks and capture button callbacks write it.
   */
  private int state = INITIAL_PAGE;
  private ImageView pauseImage;

  public MHCaptureLayout(@NonNull Context context) {
    this(context, null);
  }

  public MHCaptureLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @SuppressLint("DefaultLocale")
  public MHCaptureLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    // With attachToRoot true the inflated layout becomes this view's children, so the lookups
    // below search this view.
    View view = LayoutInflater.from(context).inflate(R.layout.layout_capture, this, true);

    reShootLayout = view.findViewById(R.id.ll_layout_reShoot);
    reShootLayout.setOnClickListener(this);
    View recordStateLayout = view.findViewById(R.id.fl_record_state_layout);
    recordStateLayout.setOnClickListener(this);

    stateText = view.findViewById(R.id.tv_state);
    stateImage = view.findViewById(R.id.iv_record_state);

    captureButton = view.findViewById(R.id.MHCaptureButton);
    // The button reports elapsed milliseconds, which showTime turns into whole seconds in
    // stateText.
    captureButton.setUpdateTimeListener(this::showTime);
    captureButton.setCaptureLisenter(
        new CaptureListener() {
          @Override
          public void takePictures() {
            captureListener.takePictures();
          }

          @Override
          public void recordShort(long time) {
            captureListener.recordShort(time);
            // A recording too short to keep returns to the initial page so the user can start
            // again.
            state = INITIAL_PAGE;
            updateViewsForState();
          }

          @Override
          public void recordStart() {
            captureListener.recordStart();
          }

          @Override
          public void recordEnd(long time) {
            captureListener.recordEnd(time);
            // A finished recording shows the end page with re-shoot and commit.
            state = RECORDING_END_PAGE;
            updateViewsForState();
          }

          @Override
          public void recordZoom(float zoom) {
            captureListener.recordZoom(zoom);
          }

          @Override
          public void recordError() {
            // Views go back to the initial page before the listener hears of the error.
            reset();
            captureListener.recordError();
          }
        });

    pauseImage = view.findViewById(R.id.iv_pause_record);

    // Draws the initial page, since state starts at INITIAL_PAGE.
    updateViewsForState();
  }

  public void setCaptureListener(CaptureListener captureListener) {
    this.captureListener = captureListener;
  }

  public void setOnCommitListener(CommitListener commitListener) {
    this.commitListener = commitListener;
  }

  public void setTypeListener(TypeListener typeListener) {
    this.typeListener = typeListener;
  }

  private void showTime(int time) {
    // Integer division drops the fraction, so 12500 ms shows as "12s".
    stateText.setText(String.format("%ds", time / 1000));
  }

  private void updateViewsForState() {
    switch (state) {
      case INITIAL_PAGE:
        reShootLayout.setVisibility(GONE);
        captureButton.setVisibility(GONE);
        pauseImage.setVisibility(GONE);
        stateImage.setVisibility(VISIBLE);
        stateImage.setImageResource(R.drawable.icon_click_capture);
        stateText.setText(context.getString(R.string.click_video));
        break;
      // stateText is left alone here so the running time from showTime stays visible.
      case RECORDING_PAGE:
        reShootLayout.setVisibility(GONE);
        stateImage.setVisibility(GONE);
        pauseImage.setVisibility(VISIBLE);
        captureButton.setVisibility(VISIBLE);
        break;
      case RECORDING_END_PAGE:
        reShootLayout.setVisibility(VISIBLE);
        captureButton.setVisibility(GONE);
        pauseImage.setVisibility(GONE);
        stateImage.setImageResource(R.drawable.icon_shooting_complete);
        stateImage.setVisibility(VISIBLE);
        stateText.setText(context.getString(R.string.click_commit));
        break;
    }
  }

  public void reset() {
    state = INITIAL_PAGE;
    updateViewsForState();
  }

  @Override
  public void onClick(View v) {
    // A click within the throttle window is ignored, so a double tap cannot skip a page.
    if (ClickThrottle.isRapidClickDefault()) {
      return;
    }

    int id = v.getId();
    if (id == R.id.ll_layout_reShoot) {
      // 用户要删除此次视频记录，我们将所有状态都重置到初始界面了。
      state = INITIAL_PAGE;
      updateViewsForState();
      // Views are reset before the listener is told of the cancel.
      typeListener.cancel();
    } else if (id == R.id.fl_record_state_layout) {

      switch (state) {
        case INITIAL_PAGE:
          // 用户准备启动录制。
          state = RECORDING_PAGE;
          updateViewsForState();
          captureButton.startRecord();
          break;
        case RECORDING_PAGE:
          // 用户要停止录制。
          captureButton.stopRecord();
          break;
        case RECORDING_END_PAGE:
          // Commit happens on the end page only, and commitListener is optional while typeListener
          // is not checked.
          typeListener.confirm();
          if (commitListener != null) {
            commitListener.commit();
          }
          break;
      }
    }
  }

  public interface CommitListener {
    void commit();
  }
}
