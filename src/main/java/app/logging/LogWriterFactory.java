package app.logging;

import android.util.Log;

/**
 * Makes a LogWriter for a tag; a writer made with debug off writes nothing.
 */
public final class LogWriterFactory {
    private LogWriterFactory() {
    }

    public static LogWriter create(final String tag, final boolean debug) {
        return new LogWriter() {
            @Override
            public void log(String format, Object... args) {
                if (debug) {
                    Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
                }
            }
        };
    }
}
