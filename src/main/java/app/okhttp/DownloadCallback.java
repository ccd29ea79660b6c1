/*
 * Download event hooks. onStart is empty, and the other three throw NullPointerException unless
 * they are overridden.
 */
package app.okhttp;

public class DownloadCallback {

	public void onProgress(int progress, long speed) {
		throw null;
	}

	public void onStart() {
	}

	public void onSuccess() {
		throw null;
	}

	public void onFailure() {
		throw null;
	}
}
