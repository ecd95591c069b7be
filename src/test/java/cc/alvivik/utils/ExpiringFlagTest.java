/*
 * Checks ExpiringFlag: a 300 ms flag is valid at first, expired after a 500 ms sleep, and valid
 * again after reset. Spans just under five milliseconds are refused.
 */
package cc.alvivik.utils;

import static org.junit.Assert.*;

import java.time.temporal.ChronoUnit;
import org.junit.Test;

public class ExpiringFlagTest {
    @Test
    public void expiresAfterTtlAndResets() throws InterruptedException {
        ExpiringFlag flag = new ExpiringFlag(300, ChronoUnit.MILLIS);
        assertTrue(flag.isValid());
        Thread.sleep(500);
        assertTrue(flag.isExpired());
        flag.reset();
        assertTrue(flag.isValid());
    }

    @Test
    public void withoutInitIsExpiredAtOnce() {
        // With false as the third argument, the flag starts expired even with an hour-long span.
        assertTrue(new ExpiringFlag(1, ChronoUnit.HOURS, false).isExpired());
    }

    @Test
    public void refusesSpansUnderFiveMillis() {
        // Each value sits one unit below five milliseconds in its own unit.
        assertThrows(IllegalArgumentException.class, () -> new ExpiringFlag(4_999_999, ChronoUnit.NANOS));
        assertThrows(IllegalArgumentException.class, () -> new ExpiringFlag(4_999, ChronoUnit.MICROS));
        assertThrows(IllegalArgumentException.class, () -> new ExpiringFlag(4, ChronoUnit.MILLIS));
        new ExpiringFlag(5_000_000, ChronoUnit.NANOS);
    }
}
