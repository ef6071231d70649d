/*
 * The clock that the lifecycle throttle measures absences with: milliseconds since boot.
 */
package app.chat2;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public enum Clock implements Function0<Long> {
    NOW;

    @Override
    public Long invoke() {
        return SystemClock.elapsedRealtime();
    }
}
