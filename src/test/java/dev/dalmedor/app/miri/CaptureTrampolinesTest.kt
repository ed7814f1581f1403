package dev.dalmedor.app.miri

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.voice.WakeWordController
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaptureTrampolinesTest {
    private val app get() = RuntimeEnvironment.getApplication() as AgentApplication

    /** A photo request opens the camera trampoline, which has the camera write into a FileProvider file; the result completes the capture. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun cameraTrampolineTakesThePhotoForTheWaitingRequest() {
        while (shadowOf(app).nextStartedActivity != null) Unit
        val capture = CoroutineScope(Dispatchers.Main.immediate).async { WakeWordController.instance.capturePhotoToCache(app, false) }
        val pending = WakeWordController.pendingPhoto!!

        val open = shadowOf(app).nextStartedActivity
        assertEquals(MiriCameraActivity::class.java.name, open.component!!.className)
        val activity = Robolectric.buildActivity(MiriCameraActivity::class.java, open).setup().get()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("${app.packageName}.files", output.authority)

        pending.file.writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(pending.file, capture.getCompleted())
        assertNull(WakeWordController.pendingPhoto)
    }

    /** A trampoline started with a key that is not the waiting request's opens no camera. */
    @Test
    fun cameraTrampolineWithAStaleKeyOpensNothing() {
        val intent = Intent(app, MiriCameraActivity::class.java).putExtra("miri_camera_key", "stale")
        val activity = Robolectric.buildActivity(MiriCameraActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /** The photo-picker trampoline opens the system photo picker, and closes when the picker answers. */
    @Test
    fun photoPickerTrampolineOpensThePicker() {
        val intent = Intent(app, MiriPhotoPickerActivity::class.java).putExtra("miri_photo_picker_key", "pick-1")
        val activity = Robolectric.buildActivity(MiriPhotoPickerActivity::class.java, intent).setup().get()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
