package app.glide;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * The request builder AppRequestManager hands out (what Glide's generator makes as GlideRequest), so a chain started
 * from the app's manager keeps this type.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    AppRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** download()/downloadOnly() start from this builder, so it is one of the app's too. */
    @Override
    @CheckResult
    @NonNull
    protected AppRequestBuilder<File> getDownloadOnlyRequest() {
        return (AppRequestBuilder<File>) new AppRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
}
