package app.glide;

import com.bumptech.glide.request.RequestOptions;

/** The app's request options type (what Glide's generator makes as GlideOptions); AppRequestManager keeps its options in it. */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
}
