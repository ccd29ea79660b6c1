/*
 * Hands PictureSelector its engines. Only image loading is supplied, through GlideImageEngine, and
 * every other factory method returns null, so the library falls back to whatever a screen
 * configures.
 */
package com.caltatia.businessbase.widget;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * PictureSelector engines of the app (PlayApplication's IApp). The screens set their engines
 * themselves; a null engine is one PictureSelector goes without.
 */
public class PictureSelectorEngineImpl implements PictureSelectorEngine {

    @Override
    public ImageEngine createImageLoaderEngine() {
        // Image loading goes through GlideImageEngine, the only engine this class supplies.
        return GlideImageEngine.getInstance();
    }

    @Override
    public CompressEngine createCompressEngine() {
        // With no compression engine here, compression happens only where a screen sets its own
        // engine.
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return null;
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        // No custom loader engine is supplied for reading media.
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        // With no video player engine here, video preview depends on what the screen itself sets.
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        // No URI-to-file transform is supplied here.
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        // No shared result callback is supplied, so results reach a screen only through a listener
        // it passes itself.
        return null;
    }
}
