/*
 * Time for actions that place things in the user's day: kind 1 is the wall clock in milliseconds,
 * any other kind the elapsed time since boot. zone is the phone's time zone.
 */
package app.system

import android.content.Context
import android.os.SystemClock
import java.time.ZoneId

class ClockProvider(@Suppress("UNUSED_PARAMETER") context: Context, private val kind: Int) : () -> Long {
    override fun invoke(): Long = if (kind == 1) System.currentTimeMillis() else SystemClock.elapsedRealtime()

    val zone: ZoneId get() = ZoneId.systemDefault()
}
