/*
 * Checks ExpiringBool: a 300 ms instance reads true, reads false after a 500 ms sleep, and reads
 * true again after reset. Spans under five milliseconds are refused in every unit tried.
 */
package cc.alvivik.utils;

import static org.junit.Assert.*;

import java.time.temporal.ChronoUnit;
import org.junit.Test;

public class ExpiringBoolTest {
    @Test
    public void expiresAfterSpanAndResets() throws InterruptedException {
        ExpiringBool bool = new ExpiringBool(300, ChronoUnit.MILLIS);
        assertTrue(bool.getValue());
        // Sleeping 200 ms beyond the span keeps the check clear of timing jitter.
        Thread.sleep(500);
        assertFalse(bool.getValue());
        bool.reset();
        assertTrue(bool.getValue());
    }

    @Test
    public void refusesSpansUnderFiveMillis() {
        assertThrows(IllegalArgumentException.class, () -> new ExpiringBool(1, ChronoUnit.NANOS));
        assertThrows(IllegalArgumentException.class, () -> new ExpiringBool(1, ChronoUnit.MICROS));
        assertThrows(IllegalArgumentException.class, () -> new ExpiringBool(4, ChronoUnit.MILLIS));
        // Exactly five milliseconds, written in millis, nanos or micros, is accepted.
        new ExpiringBool(5, ChronoUnit.MILLIS);
        new ExpiringBool(5_000_000, ChronoUnit.NANOS);
        new ExpiringBool(5_000, ChronoUnit.MICROS);
    }
}
