/*
 * Tracks one recording at a time. startRecord stores the start time and posts a tick that reports
 * elapsed milliseconds right away and then about every second. stopRecord cancels the tick and
 * tells the capture listener whether the take was too short. The recording flag makes a repeated
 * start or stop do nothing.
 */
package com.caltatia.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import listener.CaptureListener;

/** 录制按钮：开始/停止录制，录制中每秒报告已录时长（毫秒）。 */
public class MHCaptureButton extends View {

  /** A take shorter than this is reported as recordShort instead of recordEnd. */
  private static final long MIN_RECORD_TIME = 1500L;

  public interface UpdateTimeListener {
    void onUpdate(int time);
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private CaptureListener captureListener;
  private UpdateTimeListener updateTimeListener;
  private long startTime;
  private boolean recording;

  /**
   * Reposts itself every second. The recording check stops a tick that is already queued.
   */
  private final Runnable tick =
      new Runnable() {
        @Override
        public void run() {
          if (!recording) return;
          if (updateTimeListener != null) {
            // This uses elapsedRealtime, which keeps counting through deep sleep and is unaffected
            // by changes to the wall clock.
            updateTimeListener.onUpdate((int) (SystemClock.elapsedRealtime() - startTime));
          }
          handler.postDelayed(this, 1000);
        }
      };

  public MHCaptureButton(Context context) {
    this(context, null);
  }

  public MHCaptureButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCaptureLisenter(CaptureListener captureListener) {
    this.captureListener = captureListener;
  }

  public void setUpdateTimeListener(UpdateTimeListener updateTimeListener) {
    this.updateTimeListener = updateTimeListener;
  }

  public void startRecord() {
    if (recording) return;
    recording = true;
    startTime = SystemClock.elapsedRealtime();
    if (captureListener != null) captureListener.recordStart();
    // Posted rather than run directly, so the first update, near 0 ms, arrives on the next
    // main-loop pass.
    handler.post(tick);
  }

  public void stopRecord() {
    if (!recording) return;
    recording = false;
    handler.removeCallbacks(tick);
    long time = SystemClock.elapsedRealtime() - startTime;
    // Without a capture listener the stop still takes effect, but nothing is reported.
    if (captureListener == null) return;
    // For example, stopping after 1200 ms gives recordShort(1200), and stopping after 1500 ms
    // gives recordEnd(1500).
    if (time < MIN_RECORD_TIME) {
      captureListener.recordShort(time);
    } else {
      captureListener.recordEnd(time);
    }
  }
}
