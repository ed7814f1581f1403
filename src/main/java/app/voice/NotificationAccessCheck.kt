/*
 * Whether the app may read the phone's notifications: its notification listener is among the
 * enabled ones. The kind is the compiled form's index and changes nothing.
 */
package app.voice

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationAccessCheck(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Boolean {
    override fun invoke(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
