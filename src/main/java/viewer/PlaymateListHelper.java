/*
 * Shows a list of image and video urls as pages of a ViewPager inside a full-screen black Dialog.
 * Configuration comes from ViewerOptions through applyConfig, and the adapter reads it lazily as
 * pages are created. Images go through the options' ImageCache and are decoded from the returned
 * file. Only the pager's current page plays its video. Dismissal by any route ends in onDismissed,
 * which detaches the index indicator, scrolls a bound RecyclerView to the last page viewed, clears
 * dialog state and notifies the listener.
 */
package viewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import image.loader.ImageCache;

/**
 * Full-screen image and video viewer: one page per url of the applied options, images through the
 * options' ImageCache, videos in a VideoView; a tap on a page closes it.
 */
public class PlaymateListHelper {
  private final Context context;
  /**
   * Set to null by release; the async load callbacks check it before use because they can run
   * after that.
   */
  private ViewerOptions options;
  private Dialog dialog;
  private ViewPager viewPager;
  private OnStateChangeListener listener;

  private PlaymateListHelper(Context context) {
    this.context = context;
  }

  public static PlaymateListHelper create(Context context) {
    return new PlaymateListHelper(context);
  }

  public PlaymateListHelper applyConfig(ViewerOptions options) {
    this.options = options;
    return this;
  }

  public boolean isShown() {
    return dialog != null && dialog.isShowing();
  }

  public int getCurrentIndex() {
    // Before show, or after a dismiss has cleared viewPager, this falls back to the configured
    // start index, or to 0 when no options exist.
    return viewPager == null ? (options == null ? 0 : options.currentIndex) : viewPager.getCurrentItem();
  }

  public void show() {
    show(null);
  }

  public void show(OnStateChangeListener listener) {
    // Nothing happens without options, with an empty url list, or while the dialog is already
    // showing, so a second show call opens no second dialog.
    if (options == null || options.sourceList.isEmpty() || isShown()) {
      return;
    }
    // A dialog is not shown on an activity that is finishing, because its window is going away.
    if (context instanceof Activity && ((Activity) context).isFinishing()) {
      return;
    }
    this.listener = listener;
    FrameLayout root = new FrameLayout(context);
    root.setBackgroundColor(Color.BLACK);
    viewPager = new ViewPager(context);
    viewPager.setAdapter(new PageAdapter());
    root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // The start page is clamped into the list's range. Example: with 3 urls, currentIndex 7
    // becomes 2 and -1 becomes 0.
    int start = Math.max(0, Math.min(options.currentIndex, options.sourceList.size() - 1));
    viewPager.setCurrentItem(start, false);
    if (options.customView != null) {
      // An Android view can have only one parent, and addView throws if it already has one, so the
      // custom view is detached from any earlier viewer first.
      if (options.customView.getParent() instanceof ViewGroup) {
        ((ViewGroup) options.customView.getParent()).removeView(options.customView);
      }
      root.addView(options.customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
    if (options.indexIndicator != null) {
      options.indexIndicator.attachTo(root);
      options.indexIndicator.bindViewPager(viewPager);
    }

    dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    // Window features must be requested before setContentView, which is why this line comes first.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(root);
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    // Every way the dialog closes passes through here, including a back press, a page tap,
    // dismiss() and release().
    dialog.setOnDismissListener(d -> onDismissed());
    dialog.show();
    if (this.listener != null) {
      this.listener.onShow();
    }
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  private void onDismissed() {
    // The index is read before viewPager is nulled below; after that, getCurrentIndex would fall
    // back to the configured index.
    int last = getCurrentIndex();
    if (options != null && options.indexIndicator != null) {
      options.indexIndicator.onHide();
      options.indexIndicator.detach();
    }
    // The scroll happens only when the last index is inside the bound adapter's item count.
    if (options != null && options.recyclerView != null && options.recyclerView.getAdapter() != null
        && last < options.recyclerView.getAdapter().getItemCount()) {
      options.recyclerView.scrollToPosition(last);
    }
    dialog = null;
    viewPager = null;
    // The listener is cleared before it is called, so a listener that calls show again keeps its
    // new listener.
    OnStateChangeListener l = listener;
    listener = null;
    if (l != null) {
      l.onDismiss();
    }
  }

  /** Closes the viewer and drops what it holds. */
  public void release() {
    dismiss();
    options = null;
  }

  /**
   * Only the path's extension decides, and it is matched case-insensitively. Example:
   * "…/clip.MP4?sig=1" is lowercased and its query cut, so it ends in ".mp4" and counts as a
   * video. A null url becomes "" and counts as an image.
   */
  static boolean isVideo(String url) {
    String lower = url == null ? "" : url.toLowerCase(Locale.ROOT);
    int query = lower.indexOf('?');
    if (query >= 0) {
      lower = lower.substring(0, query);
    }
    return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov") || lower.endsWith(".m3u8");
  }

  private class PageAdapter extends PagerAdapter {
    /**
     * Holds the page the pager last reported as current; only that page's video plays.
     */
    private View primaryPage;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      super.setPrimaryItem(container, position, object);
      View page = (View) object;
      // ViewPager calls setPrimaryItem again for the same page during layout, so repeated calls
      // return early instead of restarting playback.
      if (page == primaryPage) {
        return;
      }
      // The previous page's video is paused before the new page's video starts, so two never play
      // together.
      if (videoOf(primaryPage) != null) {
        videoOf(primaryPage).pause();
      }
      primaryPage = page;
      if (videoOf(page) != null) {
        videoOf(page).start();
      }
    }

    /** The page's VideoView, or null for an image page. */
    private VideoView videoOf(View page) {
      // This depends on video pages holding their VideoView as child 0. Image pages hold an
      // ImageView there, and the progress bar is added after it.
      return page instanceof ViewGroup && ((ViewGroup) page).getChildAt(0) instanceof VideoView
          ? (VideoView) ((ViewGroup) page).getChildAt(0) : null;
    }

    @Override
    public int getCount() {
      return options == null ? 0 : options.sourceList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // The page view itself is the key object returned by instantiateItem.
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      FrameLayout page = new FrameLayout(container.getContext());
      String url = options.sourceList.get(position);
      FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
      if (isVideo(url)) {
        VideoView videoView = new VideoView(container.getContext());
        page.addView(videoView, fill);
        videoView.setVideoURI(Uri.parse(url));
        // Videos loop. The pager also builds pages next to the current one, so a video starts once
        // prepared only if its page is primary by then; otherwise setPrimaryItem starts it later.
        videoView.setOnPreparedListener(mp -> {
          mp.setLooping(true);
          if (page == primaryPage) {
            videoView.start();
          }
        });
      } else {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (options.placeholderDrawable != null) {
          imageView.setImageDrawable(options.placeholderDrawable);
        } else if (options.placeholderRes != 0) {
          imageView.setImageResource(options.placeholderRes);
        }
        page.addView(imageView, fill);
        loadImage(position, url, imageView, page);
      }
      page.setOnClickListener(v -> dismiss());
      container.addView(page);
      return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      View page = (View) object;
      // Playback is stopped before removal so a destroyed page's video does not keep playing.
      if (videoOf(page) != null) {
        videoOf(page).stopPlayback();
      }
      container.removeView(page);
    }
  }

  /**
   * Without a loader, the page keeps its placeholder, or stays empty if none is set.
   */
  private void loadImage(final int position, String url, final ImageView imageView, final FrameLayout page) {
    ImageCache loader = options.imageLoader;
    if (loader == null) {
      return;
    }
    // The error resource is captured now because release may null options before the callback
    // arrives.
    final int errorRes = options.errorImageRes;
    loader.loadImage(url, new ImageCache.LoadCallback() {
      @Override
      public void onStart() {
        // The progress bar is attached to this page's frame under the page position, which is the
        // same key hide uses in onComplete.
        if (options != null && options.progressIndicator != null) {
          options.progressIndicator.attach(position, page);
        }
      }

      @Override
      public void onComplete(int success, File result) {
        if (options != null && options.progressIndicator != null) {
          options.progressIndicator.hide(position);
        }
        Bitmap bitmap = null;
        // The file is decoded only when success is positive and a file came back. A failed read or
        // decode leaves bitmap null, which shows the error image if one is set; otherwise the
        // placeholder stays.
        if (success > 0 && result != null) {
          try (InputStream in = new FileInputStream(result)) {
            bitmap = BitmapFactory.decodeStream(in);
          } catch (IOException e) {
            bitmap = null;
          }
        }
        if (bitmap != null) {
          imageView.setImageBitmap(bitmap);
        } else if (errorRes != 0) {
          imageView.setImageResource(errorRes);
        }
      }
    });
  }

  /**
   * onShow fires right after the dialog is shown, and onDismiss fires once per dismissal, from
   * onDismissed.
   */
  public interface OnStateChangeListener {
    void onShow();

    void onDismiss();
  }
}
