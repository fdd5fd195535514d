/*
 * Robolectric captures android.util.Log calls in ShadowLog, and each test drives a DefaultLogger
 * and compares the entries under its tag, joined as priority:message;, against an expected string.
 */
package com.yandex.metrica.impl.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DefaultLoggerTest {

    private static String logged() {
        String logged = "";
        for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag(DefaultLogger.TAG)) {
            // Priority is the Android Log level (4 info, 5 warn, 6 error), so info("started") adds
            // "4:started;".
            logged += item.type + ":" + item.msg + ";";
        }
        return logged;
    }

    @Test
    public void writesOnlyOnceEnabled() {
        final DefaultLogger logger = new DefaultLogger(false);
        logger.error("plain");
        logger.warn("%s", "formatted");
        assertFalse(logger.isEnabled());
        logger.enable();
        assertTrue(logger.isEnabled());
        logger.error("now");
        // The two calls made while the logger was disabled left no entry.
        assertEquals("6:now;", logged());
    }

    @Test
    public void logsPlainMessagesAtTheirLevels() {
        final DefaultLogger logger = new DefaultLogger(true);
        logger.info("started");
        logger.warn("slow");
        logger.error("failed");
        logger.info(null);
        // A null message is recorded as empty text, which gives "4:".
        assertEquals("4:started;5:slow;6:failed;4:;", logged());
    }

    @Test
    public void formatsMessagesAndFallsBackOnBadPatterns() {
        final DefaultLogger logger = new DefaultLogger(true);
        logger.info("%d events", 3);
        logger.warn("took %s ms", "12");
        logger.info("%d", "not a number");
        // The third call's pattern fails to format, yet it still logs an empty message at info
        // instead of throwing.
        assertEquals("4:3 events;5:took 12 ms;4:;", logged());
    }
}
