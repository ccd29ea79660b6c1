/*
 * Packages one MediaLoader.load call as a Runnable: the constructor captures the owner, tag,
 * callback, path and options in final fields, and run passes them unchanged to the static load
 * method, so the load can be posted now and executed later.
 */
package app.media;

import java.lang.Runnable;

public final class CallbackRunner implements Runnable {
    public final MediaLoader owner;
    public final String tag;
    public final MediaLoader.MediaCallback callback;
    public final String path;
    public final MediaLoader.Options options;

    public CallbackRunner(MediaLoader owner, String tag, MediaLoader.MediaCallback callback, String path, MediaLoader.Options options) {
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
        this.path = path;
        this.options = options;
    }

    @Override
    public final void run() {
        // Options kept by the constructor fill that argument.
        MediaLoader.load(owner, tag, callback, path, options);
    }
}
