package media;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes ExoPlayer media sources for a url or file path (ExoVideoView): read over HTTP with the given request
 * headers, or from a local file, and cached on disk in cacheDir when caching is on.
 */
public class MediaSourceFactory {
    private static final long MAX_CACHE_BYTES = 512L * 1024 * 1024;
    /** ExoPlayer allows one SimpleCache per folder in a process. */
    private static final Map<String, SimpleCache> caches = new HashMap<>();

    private final Context context;
    private final Map<String, String> headers;

    private MediaSourceFactory(Context context, Map<String, String> headers) {
        this.context = context.getApplicationContext();
        this.headers = headers;
    }

    public static MediaSourceFactory create(Context context, Map<String, String> headers) {
        return new MediaSourceFactory(context, headers);
    }

    /**
     * @param preview  a preview source (unused here: the whole media is read)
     * @param cacheEnable read through the disk cache in cacheDir
     * @param isLooping the caller loops the source itself (LoopingMediaSource)
     * @param overrideExtension unused: the container is found from the data
     */
    public MediaSource createMediaSource(String url, boolean preview, boolean cacheEnable, boolean isLooping,
                                         File cacheDir, String overrideExtension) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        if (headers != null) {
            http.setDefaultRequestProperties(headers);
        }
        DataSource.Factory factory = new DefaultDataSource.Factory(context, http);
        if (cacheEnable && cacheDir != null) {
            factory = new CacheDataSource.Factory()
                    .setCache(cache(cacheDir))
                    .setUpstreamDataSourceFactory(factory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
    }

    private SimpleCache cache(File dir) {
        synchronized (caches) {
            SimpleCache cache = caches.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                        new StandaloneDatabaseProvider(context));
                caches.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }
}
