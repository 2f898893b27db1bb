/*
 * Stand-in for the net.gotev speech library's logger, which no registry serves here. Messages of
 * the speech stand-in at or above the set level go to the app's delegate, else to android.util.Log.
 */
package net.gotev.speech;

import android.util.Log;

public final class Logger {

    public enum LogLevel { DEBUG, ERROR }

    /** Where the speech messages go. */
    public interface LoggerDelegate {
        void error(String tag, String message);

        void error(String tag, String message, Throwable throwable);

        void debug(String tag, String message);

        void info(String tag, String message);
    }

    private static LogLevel level = LogLevel.ERROR;
    private static LoggerDelegate delegate;

    private Logger() {
    }

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static void setLoggerDelegate(LoggerDelegate loggerDelegate) {
        delegate = loggerDelegate;
    }

    static void debug(String tag, String message) {
        if (level.compareTo(LogLevel.DEBUG) <= 0) {
            if (delegate != null) delegate.debug(tag, message);
            else Log.d(tag, message);
        }
    }

    static void error(String tag, String message) {
        if (level.compareTo(LogLevel.ERROR) <= 0) {
            if (delegate != null) delegate.error(tag, message);
            else Log.e(tag, message);
        }
    }
}
