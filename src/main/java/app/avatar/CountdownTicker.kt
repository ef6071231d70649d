/*
 * Starts the repository countdown and a refresh, then loops until its coroutine is cancelled. Once
 * a second it reports to onTick the whole seconds left until the payment lock time, measured
 * against the repository clock plus its offset.
 */
package app.avatar

import app.account.AccountRepository
import java.time.Instant
import kotlinx.coroutines.delay

suspend fun countdownTicker(
    repository: AccountRepository,
    onTick: (Long) -> Unit,
): Nothing {
    repository.beginCountdown()
    repository.refresh()
    while (true) {
        val lockedUntil = repository.state.value.paymentState.lockedUntil
        var remainingSeconds = 0L
        // For example, 1500 ms left gives (1500 + 999) / 1000 = 2 and 1000 ms gives 1. A past time
        // of -2000 ms gives -1, which is clamped to 0.
        if (lockedUntil != null) {
            // Seconds left until the lock expires, rounded up; unparsable times count as zero.
            remainingSeconds = runCatching {
                (Instant.parse(lockedUntil).toEpochMilli() - repository.clock() - repository.clockOffset + 999) / 1000
            }.getOrDefault(0L).coerceAtLeast(0L)
        }
        onTick(remainingSeconds)
        delay(1000L)
    }
}
