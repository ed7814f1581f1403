package app.ui

import android.os.Looper
import androidx.activity.compose.ActivityContent
import app.agent.directoryFor
import app.agent.select
import dev.dalmedor.app.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentPreviewTest {
    /**
     * A workspace document opened from the workspace files shows its preview (FileEntryContent): its name
     * without the stored file's random prefix, and its text, whose link to another workspace file opens that file;
     * an image shows as the picture.
     */
    @Test
    fun workspaceDocumentShowsItsNameAndText() {
        // A user who has been through the welcome (one application per test, as on a device).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val frames = ActivityContent.of(activity)!!
        val session = vm.appContainer.chatStore.createSession()
        vm.select(session.id)
        val dir = vm.appContainer.chatStore.directoryFor(session.id)
        File(dir, "0f8fad5b-d9cb-469f-a165-70867728950e-notes.md").writeText("See other.md for the rest.")
        shadowOf(Looper.getMainLooper()).idle()

        activity.actions().onOpenWorkspaceFile.invoke(WorkspaceFileItem("0f8fad5b-d9cb-469f-a165-70867728950e-notes.md", null, null, 14))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = frames.runUntilIdle(5)
        assertNotNull(screen.print(), screen.find("notes.md"))
        val text = screen.find("See other.md for the rest.")
        assertNotNull(screen.print(), text)
        assertEquals(screen.print(), null, screen.find("0f8fad5b"))

        // Its link to another file of the workspace opens that file.
        File(dir, "other.md").writeText("The rest.")
        @Suppress("UNCHECKED_CAST")
        (text!!.props["onLink"] as (Any?) -> Any?).invoke("other.md")
        shadowOf(Looper.getMainLooper()).idle()
        val other = frames.runUntilIdle(5)
        assertNotNull(other.print(), other.find("The rest."))

        // An image opens as the picture, not as text.
        val png = java.io.ByteArrayOutputStream()
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png)
        File(dir, "chart.png").writeBytes(png.toByteArray())
        activity.actions().onOpenWorkspaceFile.invoke(WorkspaceFileItem("chart.png", null, null, 14))
        shadowOf(Looper.getMainLooper()).idle()
        val image = frames.runUntilIdle(5)
        var picture: N.ComposeNode? = null
        image.walk { if (it.type == "Image" && it.props["model"] == File(dir, "chart.png").canonicalFile) picture = it }
        assertNotNull(image.print(), picture)
        assertEquals(image.print(), null, image.find(activity.getString(dev.dalmedor.app.R.string.text_file_was_empty)))
    }
}
