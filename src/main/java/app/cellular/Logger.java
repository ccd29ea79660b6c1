package app.cellular;

public final class Logger {
    private static boolean debugEnabled;

    public static void debug(String msg) {
        if (debugEnabled) {
            String line = "5.2.5AR002B0815 ".concat(String.valueOf(msg));
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void info(String msg) {
        String line = "5.2.5AR002B0815 ".concat(String.valueOf(msg));
    }
}
