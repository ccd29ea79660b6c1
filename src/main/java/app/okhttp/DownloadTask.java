/*
 * Downloads a URL to a file on an AsyncTask. onPreExecute records the start time and calls
 * onStart. doInBackground runs a blocking OkHttp call and streams the body into the file while
 * publishing (bytes so far, total) pairs. onProgressUpdate turns each pair into a percentage and a
 * speed, and onPostExecute reports success or failure.
 */
package app.okhttp;

import android.os.AsyncTask;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class DownloadTask extends AsyncTask<Void, Long, Boolean> {

	private OkHttpClient client;
	private DownloadCallback callback;
	private String url;
	private File file;

	public DownloadTask(String url, File file, DownloadCallback callback) {
		this.url = url;
		// OkHttpFinal.init must have run first, because getClient calls newBuilder on the shared
		// client.
		this.client = OkHttpFinal.getInstance().getClient().build();
		this.callback = callback;
		this.file = file;
		FileUtils.createOrExistsDir(file.getParentFile());
		// Removes any old file so the later length check measures only newly written bytes.
		if (file.exists()) {
			file.delete();
		}
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		Response response = null;
		Request request = new Request.Builder().url(url).build();
		try {

			response = client.newCall(request).execute();
			if (!response.isSuccessful()) {
				response.body().close();
				return false;
			}

			long total = response.body().contentLength();
			writeResponse(response);
			// Success requires the written length to equal the reported length, when one is
			// reported; any exception gives false.
			if (total < 0 || total == file.length()) return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean success) {
		super.onPostExecute(success);
		if (success) {
			if (callback != null) callback.onSuccess();
		} else {
			if (callback != null) callback.onFailure();
		}
	}

	private long startTime = 0;

	@Override
	protected void onProgressUpdate(Long... values) {
		super.onProgressUpdate(values);
		if (callback != null && values != null && values.length >= 2) {
			// For example, 512000 of 1024000 bytes gives 50. After 3700 ms the elapsed time is 3
			// s, so the speed is 170666 bytes per second.
			int progress = (int) (values[0] * 100f / values[1]);
			// elapsed seconds, at least one to avoid dividing by zero
			long currentTime = (System.currentTimeMillis() - startTime) / 1000;
			currentTime = currentTime == 0 ? currentTime + 1 : currentTime;
			long speed = values[0] / currentTime;
			callback.onProgress(progress, speed);
		}
	}

	public String writeResponse(Response response) throws IOException {
		InputStream is = null;
		// The buffer holds 2048 bytes, and progress is published after each read, so larger bodies
		// produce more updates.
		byte[] buf = new byte[2048];
		int len = 0;
		FileOutputStream fos = null;
		try {
			is = response.body().byteStream();
			long total = response.body().contentLength();
			FileUtils.createOrExistsDir(file.getParentFile());
			fos = new FileOutputStream(file);
			long sum = 0;
			while ((len = is.read(buf)) != -1) {
				sum += len;
				fos.write(buf, 0, len);
				// Each pair is sum then total, matching the values[0] and values[1] order read in
				// onProgressUpdate.
				if (callback != null) publishProgress(sum, total);
			}
			fos.flush();
			return file.getAbsolutePath();
		} finally {
			try {
				if (is != null) is.close();
			} catch (IOException e) {
			}
			try {
				if (fos != null) fos.close();
			} catch (IOException e) {
			}
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		startTime = System.currentTimeMillis();
		if (callback != null) callback.onStart();
	}

}
