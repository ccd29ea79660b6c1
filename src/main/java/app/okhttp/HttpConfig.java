package app.okhttp;

import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import o0ooOO.OooOOO0_2;
import o0ooOO.o000oOoO_2;
import o0ooOO.o00O0O_2;
import o0ooOO.o0Oo0oo_2;
import o0ooOO.o0ooOOo_2;

public class HttpConfig {

	private List<Object> extras;
	private List<InputStream> streams;
	/**
	 * Overwritten in the constructor by the builder's timeout, which defaults to 0.
	 */
	private long timeout = 30 * 1000;
	private HostnameVerifier hostnameVerifier;
	private boolean followSslRedirects;
	private boolean retryOnConnectionFailure;
	private boolean followRedirects;
	private o00O0O_2 cache;
	private o000oOoO_2 protocol;
	private Proxy proxy;
	private SSLSocketFactory sslSocketFactory;
	protected o0ooOOo_2 cookieJar;
	private o0ooOO.OooO0OO_2 connectionPool;
	private boolean debug;
	private OooOOO0_2 eventListener;
	private List<o0Oo0oo_2> interceptors;
	private List<o0Oo0oo_2> networkInterceptors;

	public List<o0Oo0oo_2> getInterceptors() {
		return interceptors;
	}

	public o0ooOO.OooO0OO_2 getConnectionPool() {
		return connectionPool;
	}

	// never set, always null
	public o0ooOO.OooO0o_2 getExtraComponent() {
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

	public o000oOoO_2 getProtocol() {
		return protocol;
	}

	/**
	 * Milliseconds; OkHttpFinal.init passes it to all three timeout calls.
	 */
	public long getTimeout() {
		return timeout;
	}

	public OooOOO0_2 getEventListener() {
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

	public o00O0O_2 getCache() {
		return cache;
	}

	public Proxy getProxy() {
		return proxy;
	}

	public SSLSocketFactory getSslSocketFactory() {
		return sslSocketFactory;
	}

	public List<o0Oo0oo_2> getNetworkInterceptors() {
		return networkInterceptors;
	}

	/**
	 * Lists are taken by reference from the builder, not copied.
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

	public static class Builder {

		/**
		 * Defaults: retry and redirects on, debug on, the SSL-redirect flag off;
		 * networkInterceptors and extras stay null, while interceptors and streams start empty.
		 */
		private List<Object> extras;
		private List<InputStream> streams = new ArrayList<>();
		private long timeout;
		private HostnameVerifier hostnameVerifier;
		private boolean followSslRedirects;
		/**
		 * A non-null default, so init always passes a protocol to the client builder.
		 */
		private o000oOoO_2 protocol = o000oOoO_2.OooO00o;
		private boolean retryOnConnectionFailure = true;
		private boolean followRedirects = true;
		private o00O0O_2 cache;
		private Proxy proxy;
		private SSLSocketFactory sslSocketFactory;
		private o0ooOOo_2 cookieJar;
		private boolean debug = true;
		private OooOOO0_2 eventListener;
		private o0ooOO.OooO0OO_2 connectionPool;
		private List<o0Oo0oo_2> interceptors = new ArrayList<>();
		private List<o0Oo0oo_2> networkInterceptors;


		public HttpConfig build() {
			return new HttpConfig(this);
		}


	}

}
