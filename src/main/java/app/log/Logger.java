/*
 * Static logging front end that filters messages by a numeric level, prefixes them with the
 * calling thread's id and an optional tag, and passes them to one replaceable LogWriter. Each
 * public helper checks shouldLog with its fixed level (0 verbose, 1 debug, 2 info, 4 error),
 * builds the text, and calls write, writeThrowable or writeWithThrowable, which check the level
 * again before reaching the writer. startTrace and endTrace time named spans through two maps
 * keyed by ids from an atomic counter, and only act while the level is 1 or lower.
 */
package app.log;

import android.content.Context;
import android.os.Process;

import com.xiaomi.push.oOO0O000;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Logger {
    /**
     * Set to true by init from two oOO0O000 checks and never reset; logBoth and logTaggedBoth read
     * them to decide whether info output is emitted.
     */
    private static boolean releaseEnabled;
    private static boolean debugEnabled;
    /**
     * Start time in milliseconds and name per trace id; both maps are only changed while holding
     * the startTimes lock, so an id is in both or in neither.
     */
    private static final HashMap<Integer, Long> startTimes = new HashMap<>();
    private static final HashMap<Integer, String> startNames = new HashMap<>();
    private static final Integer noTaskId = -1;
    /**
     * Minimum level a message needs to be written; the default 2 drops verbose (0) and debug (1)
     * output.
     */
    private static int level = 2;
    /**
     * Source of trace ids; incrementAndGet makes the first id 2.
     */
    private static AtomicInteger taskIdCounter = new AtomicInteger(1);
    /**
     * Initialized before the writer field further down, so the NullLogWriter built there already
     * sees this value.
     */
    private static String TAG = "XMPush-" + Process.myPid();

    private static Context context;

    public static void info(String message) {
        if (shouldLog(2)) {
            write(2, withTidPrefix(message));
        }
    }

    public static void verbose(String message) {
        if (shouldLog(0)) {
            write(0, withTidPrefix(message));
        }
    }

    public static void debug(String message) {
        if (shouldLog(1)) {
            write(1, withTidPrefix(message));
        }
    }

    /**
     * Final level gate shared by all helpers. Example: with level 2, write(1, ...) is dropped and
     * write(4, ...) reaches the writer.
     */
    public static void write(int level, String message) {
        boolean passesFilter = level >= Logger.level;
        if (passesFilter) {
            writer.log(message);
        } else if (isLogDisabled()) {
            new StringBuilder().append("-->log(").append(level).append("): ").append(message);
        }
    }

    public static void init(Context context) {
        Logger.context = context;
        if (oOO0O000.OooOO0(context)) {
            debugEnabled = true;
        }
        if (oOO0O000.OooO()) {
            releaseEnabled = true;
        }
    }

    public static void debugFormatted(String tag, Object... args) {
        if (shouldLog(1)) {
            write(1, formatMessage(tag, args));
        }
    }

    public static void infoFormatted(String tag, Object... args) {
        if (shouldLog(2)) {
            write(2, formatMessage(tag, args));
        }
    }

    public static String formatTag(String tag, String message) {
        return "[" + tag + "] " + message;
    }

    public static void errorFormatted(Object... args) {
        if (shouldLog(4)) {
            write(4, formatWithTid(args));
        }
    }

    public static void setWriter(LogWriter writer) {
        Logger.writer = writer;
    }

    /**
     * Default sink, so anything logged before setWriter is discarded.
     */
    private static LogWriter writer = new NullLogWriter();

    static class NullLogWriter implements LogWriter {
        private String tag = TAG;

        NullLogWriter() {
        }

        @Override
        public void log(String content) {
        }

        @Override
        public void logThrowable(String msg, Throwable throwable) {
        }
    }

    /**
     * Appends the arguments with no separator after the thread and tag prefixes; a null or empty
     * array leaves only the prefixes. Example: tag "Net", args ("code=", 5) on thread 12 gives
     * "[Tid:12] [Net] code=5".
     */
    private static String formatMessage(String tag, Object... args) {
        StringBuilder builder = new StringBuilder();
        builder.append("[Tid:").append(Thread.currentThread().getId()).append("] ");
        builder.append("[").append(tag).append("] ");
        if (args != null && args.length > 0) {
            for (Object value : args) {
                builder.append(value);
            }
        }
        return builder.toString();
    }

    public static void debugTagged(String tag, String message) {
        if (shouldLog(1)) {
            write(1, formatTaggedWithTid(tag, message));
        }
    }

    /**
     * Emits at info level unless releaseEnabled is set while debugEnabled is not; when both are
     * set, debugEnabled wins.
     */
    public static void logBoth(String message) {
        if (debugEnabled) {
            info(message);
        } else {
            withTidPrefix(message);
            if (!releaseEnabled) {
                info(message);
            }
        }
    }

    public static void throwableError(Throwable error) {
        if (shouldLog(4)) {
            writeThrowable(4, error);
        }
    }

    /**
     * Passes an empty message, so only the throwable describes the error.
     */
    public static void writeThrowable(int level, Throwable error) {
        boolean passesLevelCheck = level >= Logger.level;
        if (passesLevelCheck) {
            writer.logThrowable("", error);
        } else if (isLogDisabled()) {
            new StringBuilder().append("-->log(").append(level).append("): ");
        }
    }

    public static void logTaggedBoth(String tag, String message) {
        if (debugEnabled) {
            infoTagged(tag, message);
        } else {
            formatTaggedWithTid(tag, message);
            if (!releaseEnabled) {
                infoTagged(tag, message);
            }
        }
    }

    private static boolean isLogDisabled() {
        return false;
    }

    public static int getLevel() {
        return level;
    }

    public static void infoTagged(String tag, String message) {
        if (shouldLog(2)) {
            write(2, formatTaggedWithTid(tag, message));
        }
    }

    /**
     * Lets helpers skip building the message; since isLogDisabled returns false, this is just the
     * level comparison.
     */
    private static boolean shouldLog(int level) {
        return level >= Logger.level || isLogDisabled();
    }

    public static void errorMessage(String message) {
        if (shouldLog(4)) {
            write(4, withTidPrefix(message));
        }
    }

    /**
     * Values below 0 or above 5 are reported at info level through write, gated by the old level,
     * and are then stored anyway.
     */
    public static void setLevel(int level) {
        if (level < 0 || level > 5) {
            write(2, "set log level as " + level);
        }
        Logger.level = level;
    }

    public static void errorWithThrowable(String message, Throwable throwable) {
        if (shouldLog(4)) {
            writeWithThrowable(4, withTidPrefix(message), throwable);
        }
    }

    public static void writeWithThrowable(int level, String message, Throwable error) {
        if (level >= Logger.level) {
            writer.logThrowable(message, error);
        } else if (isLogDisabled()) {
            new StringBuilder().append("-->log(").append(level).append("): ").append(message);
        }
    }

    /**
     * Writes "<name> starts" straight to the writer, because the level is already known to be 1 or
     * lower here. Example: at level 1 the first call returns 2; at level 2 it returns -1 and
     * records nothing.
     */
    public static Integer startTrace(String message) {
        if (level <= 1) {
            Integer traceId = taskIdCounter.incrementAndGet();
            synchronized (startTimes) {
                startTimes.put(traceId, System.currentTimeMillis());
                startNames.put(traceId, message);
            }
            writer.log(message + " starts");
            return traceId;
        }
        return noTaskId;
    }

    private static String withTidPrefix(String message) {
        return tidPrefix() + message;
    }

    private static String tidPrefix() {
        return "[Tid:" + Thread.currentThread().getId() + "] ";
    }

    /**
     * Ids it does not hold, including -1 and ids already ended, are ignored, so each trace logs
     * its end at most once. Example: started at 1000 ms and ended at 1250 ms, it logs "<name> ends
     * in 250 ms".
     */
    public static void endTrace(Integer traceId) {
        if (level > 1) {
            return;
        }
        long startTime;
        String name;
        synchronized (startTimes) {
            if (!startTimes.containsKey(traceId)) {
                return;
            }
            startTime = startTimes.remove(traceId);
            name = startNames.remove(traceId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        writer.log(name + " ends in " + elapsed + " ms");
    }

    private static String formatWithTid(Object... args) {
        StringBuilder builder = new StringBuilder();
        builder.append("[Tid:").append(Thread.currentThread().getId()).append("] ");
        if (args != null && args.length > 0) {
            for (Object value : args) {
                builder.append(value);
            }
        }
        return builder.toString();
    }

    private static String formatTaggedWithTid(String tag, String message) {
        return tidPrefix() + formatTag(tag, message);
    }
}
