/*
 * Whether the app's accessibility service is connected now, which the actions that operate
 * other apps' screens need. The kind is the compiled form's index and changes nothing.
 */
package app.voice

import accessibility.ConnectionState
import android.content.Context

class AccessibilityProbe(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = ConnectionState.isConnected()
}
