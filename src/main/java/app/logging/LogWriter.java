package app.logging;

/**
 * Writes formatted log lines under one tag.
 */
public interface LogWriter {
    void log(String format, Object... args);
}
