/*
 * Reports true until a fixed duration passes from a stored start instant; reset restarts that
 * window from the current time.
 */
package cc.alvivik.utils;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

public class ExpiringBool {
    private final int timeValue;
    private final ChronoUnit timeUnit;

    private Instant instant;

    public ExpiringBool(int timeValue, ChronoUnit timeUnit) {
        // Windows under 5 ms are rejected only for nano, micro and milli units; other units accept
        // any value, even zero or negative.
        if ((timeUnit == ChronoUnit.NANOS && timeValue < 5_000_000) || (timeUnit == ChronoUnit.MICROS && timeValue < 5_000) || (timeUnit == ChronoUnit.MILLIS && timeValue < 5)) {
            throw new IllegalArgumentException("ExpiringBoolean timings smaller then 5 milliseconds are not supported due to inconsistency!");
        }

        this.timeValue = timeValue;
        this.timeUnit = timeUnit;

        instant = Instant.now();
    }

    // True until the configured duration has passed since creation or the last reset.
    public boolean getValue() {
        // At exactly the deadline the value is still true; for example, 5 MILLIS created at t
        // reads true through t+5ms.
        return !instant.plus(timeValue, timeUnit).isBefore(Instant.now());
    }

    public void reset() {
        instant = Instant.now();
    }
}
