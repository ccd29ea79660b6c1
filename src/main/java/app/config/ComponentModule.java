/*
 * Declares an overridable hook that receives the context, Glide instance and registry, with an
 * empty default body.
 */
package app.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class ComponentModule {
    public void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
