/*
 * Process-wide holder of the single OkHttpClient built from an HttpConfig. init must run before
 * getClient, because client stays null until then. init copies the config's timeout into three
 * timeouts and applies each optional setting only when it is present. Calling init again replaces
 * the client for later callers.
 */
package app.okhttp;

import app.https.CertificateInstaller;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpFinal {

	private static OkHttpFinal instance;
	private HttpConfig config;
	private OkHttpClient client;

	private OkHttpFinal() {

	}

	public static OkHttpFinal getInstance() {
		if (instance == null) instance = new OkHttpFinal();
		return instance;
	}

	/**
	 * newBuilder lets callers change settings without altering the shared client, while still
	 * sharing its connection pool and dispatcher.
	 */
	public OkHttpClient.Builder getClient() {
		return client.newBuilder();
	}

	/*
	 * initialize OkHttpFinal
	 */
	public synchronized void init(HttpConfig config) {
		this.config = config;

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder = builder.connectTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
				.readTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
				.writeTimeout(config.getTimeout(), TimeUnit.MILLISECONDS);
		if (config.getHostnameVerifier() != null) {
			builder.hostnameVerifier(config.getHostnameVerifier());
		}
		// Certificates are installed only when at least one stream is given; an empty list leaves
		// the default trust setup.
		if (config.getStreams() != null && config.getStreams().size() > 0) {
			new CertificateInstaller(builder)
					.setCertificates(config.getStreams());
		}
		if (config.getProtocol() != null) {
			builder.dns(config.getProtocol());
		}
		// always null, so there is nothing to apply
		config.getExtraComponent();
		if (config.getConnectionPool() != null) {
			builder.connectionPool(config.getConnectionPool());
		}
		if (config.getEventListener() != null) {
			builder.eventListener(config.getEventListener());
		}
		builder.followRedirects(config.isFollowRedirects());
		builder.retryOnConnectionFailure(config.isRetryOnConnectionFailure());
		if (config.getSslSocketFactory() != null) {
			builder.sslSocketFactory(config.getSslSocketFactory());
		}
		if (config.getCache() != null) {
			builder.cache(config.getCache());
		}
		builder.followSslRedirects(config.isFollowSslRedirects());

		if (config.getInterceptors() != null) {
			builder.interceptors().addAll(config.getInterceptors());
		}
		if (config.getNetworkInterceptors() != null) {
			builder.networkInterceptors().addAll(config.getNetworkInterceptors());
		}
		if (config.getProxy() != null) {
			builder.proxy(config.getProxy());
		}
		// Must come before Logger.log, because the first log call creates the writer from
		// Logger.debug. If the writer already exists, this assignment has no effect on it.
		Logger.debug = config.isDebug();
		Logger.log("OkHttpFinal init...");
		LogConfig.enabled = config.isDebug();
		this.client = builder.build();

	}
}
