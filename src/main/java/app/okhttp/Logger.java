/*
 * Lazily creates one LogWriter on the first log call, using the debug value at that moment; later
 * changes to debug do not affect it.
 */
package app.okhttp;

import app.logging.LogWriter;
import app.logging.LogWriterFactory;

class Logger {
	private static LogWriter logger;
	protected static boolean debug = false;

	private Logger() {
		logger = LogWriterFactory.create("OkHttpFinal", debug);
	}

	private static void ensureInitialized() {
		if (logger == null) {
			new Logger();
		}
	}

	public static void log(String format, Object... args) {
		ensureInitialized();
		logger.log(format, args);
	}

}
