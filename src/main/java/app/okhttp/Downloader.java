package app.okhttp;

import com.blankj.utilcode.util.StringUtils;

import java.io.File;

public final class Downloader {

	/**
	 * download file
	 *
	 * @param url      download url
	 * @param file     the file save to
	 * @param callback callback
	 */
	public static void download(String url, File file, DownloadCallback callback) {
		// Empty url or null file returns silently without invoking any callback.
		if (StringUtils.isEmpty(url) || file == null) return;
		DownloadTask task = new DownloadTask(url, file, callback);
		// AsyncTask.execute must be called from the main thread.
		task.execute();
	}
}
