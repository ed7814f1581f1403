package app.agent

import android.accessibilityservice.AccessibilityService
import android.graphics.Bitmap
import android.view.Display
import app.agent2.AgentException
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Captures the screen for miri_screenshot through the accessibility service and answers it as PNG
 * bytes. The service registers itself with [attach] when it connects and [detach] when it goes;
 * without it the capture fails with the a11y_unavailable code.
 */
class CheckoutFetcher {

    suspend operator fun invoke(): ByteArray {
        val current = service
            ?: throw AgentException("a11y_unavailable", "Accessibility access for Miri is off")
        val bitmap = suspendCancellableCoroutine<Bitmap> { cont ->
            current.takeScreenshot(
                Display.DEFAULT_DISPLAY,
                current.mainExecutor,
                object : AccessibilityService.TakeScreenshotCallback {
                    override fun onSuccess(screenshot: AccessibilityService.ScreenshotResult) {
                        val buffer = screenshot.hardwareBuffer
                        val wrapped = Bitmap.wrapHardwareBuffer(buffer, screenshot.colorSpace)
                        val copy = wrapped?.copy(Bitmap.Config.ARGB_8888, false)
                        buffer.close()
                        if (copy == null) {
                            cont.resumeWithException(AgentException("capture_failed", "The screen could not be read"))
                        } else {
                            cont.resume(copy)
                        }
                    }

                    override fun onFailure(errorCode: Int) {
                        cont.resumeWithException(
                            AgentException("capture_failed", "The screen could not be captured (error $errorCode)")
                        )
                    }
                },
            )
        }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        bitmap.recycle()
        return out.toByteArray()
    }

    companion object {
        @Volatile
        private var service: AccessibilityService? = null

        @JvmStatic
        fun attach(connected: AccessibilityService) {
            service = connected
        }

        @JvmStatic
        fun detach(gone: AccessibilityService) {
            if (service === gone) service = null
        }
    }
}
