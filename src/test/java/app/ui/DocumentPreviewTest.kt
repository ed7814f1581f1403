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
     * without the stored file's random prefix, and its text.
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
        assertNotNull(screen.print(), screen.find("See other.md for the rest."))
        assertEquals(screen.print(), null, screen.find("0f8fad5b"))
    }
}
