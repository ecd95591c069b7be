/*
 * Holds a start instant and reports the flag valid until ttl units have passed since it, then
 * expired; reset moves the start to now, renewing the full span.
 */
package cc.alvivik.utils;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

public class ExpiringFlag {
    private final int ttl;
    private final ChronoUnit unit;
    private Instant start;

    public ExpiringFlag(int ttl, ChronoUnit unit) {
        this(ttl, unit, true);
    }

    public ExpiringFlag(int ttl, ChronoUnit unit, boolean init) {
        // Spans under five milliseconds in nano, micro or milli units throw; for example MICROS
        // with 4000 fails, while coarser units accept any ttl.
        if(unit == ChronoUnit.NANOS && ttl < 5_000_000
        || unit == ChronoUnit.MICROS && ttl < 5_000
        || unit == ChronoUnit.MILLIS && ttl < 5) {
            throw new IllegalArgumentException("ExpiringBoolean timings smaller then 5 milliseconds are not supported due to inconsistency!");
        }
        this.ttl = ttl;
        this.unit = unit;
        // without init the flag starts at the epoch, so it is expired right away
        this.start = init ? Instant.now() : Instant.ofEpochMilli(0);
    }

    public boolean isExpired() {
        // Expiry is strict, so at exactly start plus ttl the flag still reads valid.
        return start.plus(this.ttl, this.unit).isBefore(Instant.now());
    }

    public boolean isValid() {
        return !isExpired();
    }

    public void reset() {
        this.start = Instant.now();
    }
}
