package app.features

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import kotlin.coroutines.Continuation

/**
 * The routine tool's permission checks, one per kind: 0 fine location, 1 notifications, 2 place
 * triggers ready (location allowed all the time, which geofences need).
 */
class RoutineAction(private val context: Context, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> granted(Manifest.permission.ACCESS_FINE_LOCATION)
        1 -> Build.VERSION.SDK_INT < 33 || granted(Manifest.permission.POST_NOTIFICATIONS)
        else -> (granted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            granted(Manifest.permission.ACCESS_COARSE_LOCATION)) &&
            (Build.VERSION.SDK_INT < 29 || granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
    }

    private fun granted(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Offers the exact-alarm settings: asks the user through the interaction and opens the screen
 * when they pick "open". Answers whether the settings screen was started.
 */
class RoutineInteractionTask(
    private val context: Context,
    private val interaction: Interaction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return false
        val answer = interaction.ask(
            "Allow exact timing so automations run on the minute?",
            listOf(OPEN, LATER),
        )
        if (answer != OPEN) return false
        return runCatching {
            context.startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.isSuccess
    }

    private companion object {
        const val OPEN = "open"
        const val LATER = "later"
    }
}

/** The routine tool's clock: the current wall time in milliseconds. */
class RoutineTrigger private constructor() : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE = RoutineTrigger()
    }
}
