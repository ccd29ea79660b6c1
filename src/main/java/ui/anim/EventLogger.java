/*
 * Every method body is empty, so any tag and message, null included, are accepted and never read.
 */
package ui.anim;

// Logging calls that do nothing
public class EventLogger {
    public static void logInfo(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

   public static void logDebug(String tag, String message) {
    }
}
