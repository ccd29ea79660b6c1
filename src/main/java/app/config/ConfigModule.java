/*
 * Extends the component hook with an empty option hook for the Glide builder and a manifest flag
 * that defaults to true.
 */
package app.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class ConfigModule extends ComponentModule {
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    public boolean shouldParseManifest() {
        return true;
    }
}
