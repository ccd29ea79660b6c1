package app.okhttp;

import app.https.CertificateInstaller;

import java.util.concurrent.TimeUnit;

import o0ooOO.o0O0O00_2;

public class OkHttpFinal {

	private static OkHttpFinal instance;
	private HttpConfig config;
	private o0O0O00_2 client;

	private OkHttpFinal() {

	}

	public static OkHttpFinal getInstance() {
		if (instance == null) instance = new OkHttpFinal();
		return instance;
	}

	/**
	 * Valid only after init; client is null until then.
	 */
	public o0O0O00_2.OooO00o_2 getClient() {
		return client.OooOoo0();
	}

	/*
	 * initialize OkHttpFinal
	 */
	public synchronized void init(HttpConfig config) {
		this.config = config;

		o0O0O00_2.OooO00o_2 builder = new o0O0O00_2.OooO00o_2();
		// The same millisecond timeout goes to all three calls, e.g. 30000 gives 30 s each.
		builder = builder.OooO0oo(config.getTimeout(), TimeUnit.MILLISECONDS)
				.OoooOo0(config.getTimeout(), TimeUnit.MILLISECONDS)
				.o000oOoO(config.getTimeout(), TimeUnit.MILLISECONDS);
		if (config.getHostnameVerifier() != null) {
			builder.OoooO0(config.getHostnameVerifier());
		}
		// Certificates are installed only for a non-empty stream list.
		if (config.getStreams() != null && config.getStreams().size() > 0) {
			new CertificateInstaller(builder)
					.setCertificates(config.getStreams());
		}
		if (config.getProtocol() != null) {
			builder.OooO(config.getProtocol());
		}
		// always null, so there is nothing to apply
		config.getExtraComponent();
		if (config.getConnectionPool() != null) {
			builder.OooO0OO(config.getConnectionPool());
		}
		if (config.getEventListener() != null) {
			builder.OooO0oO(config.getEventListener());
		}
		builder.OooOO0o(config.isFollowRedirects());
		builder.OooOOO0(config.isRetryOnConnectionFailure());
		if (config.getSslSocketFactory() != null) {
			builder.OoooOOo(config.getSslSocketFactory());
		}
		if (config.getCache() != null) {
			builder.OooOO0(config.getCache());
		}
		builder.OoooOOO(config.isDebug());

		// Appended in the config's list order; null lists are skipped.
		if (config.getInterceptors() != null) {
			builder.OoooO().addAll(config.getInterceptors());
		}
		if (config.getNetworkInterceptors() != null) {
			builder.OoooO0O().addAll(config.getNetworkInterceptors());
		}
		if (config.getProxy() != null) {
			builder.OoooOO0(config.getProxy());
		}
		Logger.debug = config.isFollowSslRedirects();
		Logger.log("OkHttpFinal init...");
		LogConfig.enabled = config.isFollowSslRedirects();
		// Each init builds a new client that replaces the previous one.
		this.client = builder.OooO0Oo();

	}
}
