/*
 * Supplies AbstractLogger with a fixed tag, an empty prefix and String.format formatting.
 */
package com.yandex.metrica.impl.logging;

public class DefaultLogger extends AbstractLogger {

    static final String TAG = "DefaultLogger";

    public DefaultLogger(final boolean enabled) {
        super(enabled);
    }

    @Override
    String getTag() {
        return TAG;
    }

    @Override
    String getPrefix() {
        return "";
    }

    @Override
    String format(final String message, final Object[] args) {
        // Throws when the pattern and arguments mismatch, such as %d given a String.
        return String.format(message, args);
    }
}
