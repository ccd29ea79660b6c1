package viewer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import image.loader.ImageCache;
import viewer.callback.Indicator;
import viewer.callback.ProgressIndicator;

/**
 * What the viewer shows: the image/video urls, the page to start at, placeholder and error art,
 * the loader, the indicators and an optional view laid over the pages.
 */
public class ViewerOptions {
  List<String> sourceList = new ArrayList<>();
  int currentIndex;
  int placeholderRes;
  int errorImageRes;
  Drawable placeholderDrawable;
  ProgressIndicator progressIndicator;
  Indicator indexIndicator;
  ImageCache imageLoader;
  View customView;
  boolean scaleTransition;
  boolean dragClose;
  RecyclerView recyclerView;
  int imageId;

  public static Builder builder() {
    return new Builder();
  }

  public List<String> getSourceList() {
    return sourceList;
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  public static class Builder {
    private final ViewerOptions options = new ViewerOptions();

    public Builder setSourceList(List<String> sourceList) {
      options.sourceList = sourceList == null ? new ArrayList<>() : new ArrayList<>(sourceList);
      return this;
    }

    public Builder setCurrentIndex(int currentIndex) {
      options.currentIndex = currentIndex;
      return this;
    }

    public Builder setPlaceholder(int res) {
      options.placeholderRes = res;
      return this;
    }

    public Builder setErrorImage(int res) {
      options.errorImageRes = res;
      return this;
    }

    public Builder setProgressIndicator(ProgressIndicator indicator) {
      options.progressIndicator = indicator;
      return this;
    }

    public Builder setIndexIndicator(Indicator indicator) {
      options.indexIndicator = indicator;
      return this;
    }

    public Builder setImageLoader(ImageCache imageLoader) {
      options.imageLoader = imageLoader;
      return this;
    }

    public Builder setCustomView(View customView) {
      options.customView = customView;
      return this;
    }

    public Builder enableScaleTransition(boolean enable) {
      options.scaleTransition = enable;
      return this;
    }

    public Builder enableDragClose(boolean enable) {
      options.dragClose = enable;
      return this;
    }

    /** The list the images come from; the viewer scrolls it to the last page shown when it closes. */
    public ViewerOptions bindRecyclerView(RecyclerView recyclerView, int imageId) {
      options.recyclerView = recyclerView;
      options.imageId = imageId;
      return options;
    }

    /** One image, opened from [imageView], whose picture stands in while [url] loads. */
    public ViewerOptions build(ImageView imageView, String url) {
      options.sourceList = url == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(url));
      options.currentIndex = 0;
      if (imageView != null) {
        options.placeholderDrawable = imageView.getDrawable();
      }
      return options;
    }
  }
}
