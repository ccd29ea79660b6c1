/*
 * Output contract that Logger writes to: plain text lines, and a message paired with a throwable.
 */
package app.log;

public interface LogWriter {
     void logThrowable(String msg, Throwable e);
     void log(String content);
}
