package app.chat

import android.os.SystemClock

/** Times one turn against a limit of [limitSeconds] seconds, on the monotonic clock. */
class TurnTimer(val limitSeconds: Int) {
    @Volatile
    private var startedAt = -1L

    val limitMillis: Long get() = limitSeconds * 1000L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        startedAt = -1L
    }

    fun isRunning(): Boolean = startedAt >= 0

    fun elapsedMillis(): Long = if (startedAt < 0) 0L else SystemClock.elapsedRealtime() - startedAt

    fun remainingMillis(): Long = if (startedAt < 0) limitMillis else (limitMillis - elapsedMillis()).coerceAtLeast(0L)

    fun isExpired(): Boolean = startedAt >= 0 && elapsedMillis() >= limitMillis
}
