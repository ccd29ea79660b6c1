/*
 * Deprecated interface with the same two hooks as the abstract module classes, but with no default
 * bodies, so an implementer must supply both.
 */
package app.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyModule {

    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
    void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
