/*
 * Downloads a URL into a file and relays each stage to a TransferListener: onStart before the
 * request, then progress, completion or error from the Downloader callback.
 */
package app.transfer;

import app.okhttp.DownloadCallback;
import app.okhttp.Downloader;
import app.okhttp.HttpConfig;
import app.okhttp.OkHttpFinal;

import androidx.annotation.NonNull;

import java.io.File;

public class FileDownloader {
    private TransferListener config ;
    public FileDownloader(TransferListener config){
        this.config = config ;

        HttpConfig.Builder builder = new HttpConfig.Builder();
        // Each new instance reinitializes the shared OkHttpFinal singleton with a default
        // HttpConfig before any download starts.
        OkHttpFinal.getInstance().init(builder.build());
    }

    public void download(@NonNull String showUrl, File downloadFile){
        config.onStart();
        Downloader.download(showUrl, downloadFile, new DownloadCallback() {
            @Override
            public void onSuccess() {
                config.onComplete();
            }

            @Override
            public void onFailure() {
                // Every failure reaches the listener with this same fixed text, whatever the
                // cause.
                config.onError("FileNotFoundException");
            }

            @Override
            public void onProgress(int progress, long total) {
                config.onProgress(progress, total);
            }

        });

    }


}
