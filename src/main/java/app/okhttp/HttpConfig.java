/*
 * Carries the settings that OkHttpFinal.init copies onto an OkHttpClient.Builder. A Builder
 * supplies the values, and the private constructor copies each field by reference, so the config
 * and its builder share the same list objects. Getters return those fields as they are, and init
 * applies a nullable one only when it is non-null. The builder's fields keep their declared
 * defaults: a 30 s timeout, Dns.SYSTEM, retry and redirects on, SSL redirects off, debug on, and
 * empty stream and interceptor lists.
 */
package app.okhttp;

import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;

public class HttpConfig {

	private List<Object> extras;
	/**
	 * Certificate input streams. OkHttpFinal passes them to CertificateInstaller only when the
	 * list is non-empty.
	 */
	private List<InputStream> streams;
	/**
	 * Overwritten in the constructor by the builder's timeout, which defaults to the same value.
	 */
	private long timeout = 30 * 1000;
	private HostnameVerifier hostnameVerifier;
	private boolean followSslRedirects;
	private boolean retryOnConnectionFailure;
	private boolean followRedirects;
	private Cache cache;
	private Dns protocol;
	private Proxy proxy;
	private SSLSocketFactory sslSocketFactory;
	protected CookieJar cookieJar;
	private ConnectionPool connectionPool;
	private boolean debug;
	private EventListener eventListener;
	private List<Interceptor> interceptors;
	private List<Interceptor> networkInterceptors;

	/**
	 * Returns the live list, so any change made through it also changes this config and its
	 * builder.
	 */
	public List<Interceptor> getInterceptors() {
		return interceptors;
	}

	public ConnectionPool getConnectionPool() {
		return connectionPool;
	}

	// never set, always null
	public Dispatcher getExtraComponent() {
		return null;
	}

	public HostnameVerifier getHostnameVerifier() {
		return hostnameVerifier;
	}

	public List<InputStream> getStreams() {
		return streams;
	}

	public boolean isFollowSslRedirects() {
		return followSslRedirects;
	}

	public Dns getProtocol() {
		return protocol;
	}

	public long getTimeout() {
		return timeout;
	}

	public EventListener getEventListener() {
		return eventListener;
	}

	public boolean isRetryOnConnectionFailure() {
		return retryOnConnectionFailure;
	}

	public boolean isFollowRedirects() {
		return followRedirects;
	}

	public boolean isDebug() {
		return debug;
	}

	public Cache getCache() {
		return cache;
	}

	public Proxy getProxy() {
		return proxy;
	}

	public SSLSocketFactory getSslSocketFactory() {
		return sslSocketFactory;
	}

	public List<Interceptor> getNetworkInterceptors() {
		return networkInterceptors;
	}

	/**
	 * Lists are not copied. Calling build twice on one builder gives configs that share their
	 * interceptor and stream lists.
	 */
	private HttpConfig(Builder builder) {
		this.extras = builder.extras;
		this.cookieJar = builder.cookieJar;
		this.streams = builder.streams;
		this.hostnameVerifier = builder.hostnameVerifier;
		this.timeout = builder.timeout;
		this.followSslRedirects = builder.followSslRedirects;
        this.protocol = builder.protocol;
		this.connectionPool = builder.connectionPool;
		this.eventListener = builder.eventListener;
		this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
		this.followRedirects = builder.followRedirects;
		this.debug = builder.debug;
		this.proxy = builder.proxy;
		this.interceptors = builder.interceptors;
		this.networkInterceptors = builder.networkInterceptors;
		this.sslSocketFactory = builder.sslSocketFactory;
		this.cache = builder.cache;

	}

	/**
	 * build is its only method, so every config it produces carries the field defaults declared
	 * here.
	 */
	public static class Builder {

		private List<Object> extras;
		private List<InputStream> streams = new ArrayList<>();
		/**
		 * 30 * 1000 = 30000 ms. init uses it for the connect, read and write timeouts.
		 */
		private long timeout = 30 * 1000;
		private HostnameVerifier hostnameVerifier;
		private boolean followSslRedirects;
		private Dns protocol = Dns.SYSTEM;
		private boolean retryOnConnectionFailure = true;
		private boolean followRedirects = true;
		private Cache cache;
		private Proxy proxy;
		private SSLSocketFactory sslSocketFactory;
		private CookieJar cookieJar;
		private boolean debug = true;
		private EventListener eventListener;
		private ConnectionPool connectionPool;
		private List<Interceptor> interceptors = new ArrayList<>();
		/**
		 * Starts as null, so init adds no network interceptors.
		 */
		private List<Interceptor> networkInterceptors;


		public HttpConfig build() {
			return new HttpConfig(this);
		}


	}

}
