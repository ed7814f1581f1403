package app.voice

import android.content.Context
import android.content.Intent
import app.capture.PendingCapture
import dev.dalmedor.app.miri.MiriCameraActivity

/**
 * Opens the camera trampoline for one photo request: MiriCameraActivity finds the request in
 * WakeWordController.pendingPhoto by the key passed here and completes it when the camera returns.
 */
class AndroidCameraCapture(private val context: Context) {
    fun request(pending: PendingCapture) {
        val intent = Intent(context, MiriCameraActivity::class.java)
            .putExtra("miri_camera_key", pending.key)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without a started activity no photo can arrive, so the waiter is told at once.
        if (runCatching { context.startActivity(intent) }.isFailure) {
            pending.session.complete(false)
        }
    }
}
