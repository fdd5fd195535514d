/*
 * Android logger base that writes to the system log only while enabled, using a subclass-supplied
 * tag and prefix. Plain messages are written directly. Formatted ones go through the subclass's
 * format hook, and anything it throws is caught so that fallback text is logged instead.
 */
package com.yandex.metrica.impl.logging;

import android.util.Log;

public abstract class AbstractLogger {

    /**
     * Volatile so a call to enable() on one thread is seen by logging calls on other threads;
     * nothing here turns it back off.
     */
    private volatile boolean enabled = false;

    public AbstractLogger(final boolean enabled) {
        this.enabled = enabled;
    }

    abstract String getPrefix();

    public void enable() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void info(final String message) {
        println(Log.INFO, message);
    }

    public void warn(final String message) {
        println(Log.WARN, message);
    }

    public void error(final String message) {
        println(Log.ERROR, message);
    }

    public void info(final String message, final Object... args) {
        printFormatted(Log.INFO, message, args);
    }

    public void warn(final String message, final Object... args) {
        printFormatted(Log.WARN, message, args);
    }

    private static String nullToEmpty(final String message) {
        return message == null ? "" : message;
    }

    void println(final int priority, final String message) {
        if (enabled) {
            Log.println(priority, getTag(), getPrefix() + nullToEmpty(message));
        }
    }

    abstract String getTag();

    void printFormatted(final int priority, final String message,
                        final Object... args) {
        if (enabled) {
            Log.println(priority, getTag(), formatMessage(message, args));
        }
    }

    /**
     * A null message becomes empty before formatting. If format throws, for example on a bad
     * pattern, only the fallback text (by default the prefix) is logged.
     */
    private String formatMessage(String message, Object[] args) {
        try {
            return getPrefix() + format(nullToEmpty(message), args);
        } catch (Throwable e) {
            return getFallbackMessage();
        }
    }

    String getFallbackMessage() {
        return getPrefix();
    }

    /**
     * Subclass hook that turns the message and args into text.
     */
    abstract String format(String message, Object[] args);
}
