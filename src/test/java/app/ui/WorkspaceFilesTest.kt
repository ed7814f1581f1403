package app.ui

import android.os.Looper
import app.agent.directoryFor
import app.agent.select
import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorkspaceFilesTest {
    /**
     * Opening the workspace sheet from the screen's action lists the selected chat's folder: plain
     * files with their paths relative to it ('/'-separated); directories are not entries, and folders whose name
     * starts with a dot are not entered.
     */
    @Test
    fun openWorkspaceListsTheChatsFiles() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val session = vm.appContainer.chatStore.createSession()
        vm.select(session.id)
        val dir = vm.appContainer.chatStore.directoryFor(session.id)
        File(dir, "attachments").mkdirs()
        File(dir, "attachments/photo.png").writeBytes(ByteArray(3))
        File(dir, "notes.txt").writeText("hello")
        File(dir, ".cache").mkdirs()
        File(dir, ".cache/skipped.txt").writeText("x")

        activity.actions().onOpenWorkspaceFiles.invoke()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val s = vm.uiState.value
            if (!s.isLoadingWorkspace && s.workspaceFiles.isNotEmpty()) break
            Thread.sleep(20)
        }
        val state = vm.uiState.value
        assertFalse(state.isLoadingWorkspace)
        assertNull(state.workspaceError)
        val items = state.workspaceFiles.map { it as WorkspaceFileItem }
        assert(items.map { it.path }.containsAll(listOf("attachments/photo.png", "notes.txt")))
        assertFalse(items.any { it.path == "attachments" })
        assertEquals(3L, items.single { it.path == "attachments/photo.png" }.sizeBytes)
        assertFalse(items.any { it.path.startsWith(".cache") })
        assert(state.isWorkspaceOpen)
    }

    /** A configuration file inside a subfolder goes to the collapsed agent group, not among the user's files. */
    @Test
    fun configFileInASubfolderIsHidden() {
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val frames = androidx.activity.compose.ActivityContent.of(activity)!!
        val session = vm.appContainer.chatStore.createSession()
        vm.select(session.id)
        val dir = vm.appContainer.chatStore.directoryFor(session.id)
        File(dir, "sub").mkdirs()
        File(dir, "sub/AGENTS.md").writeText("rules")
        File(dir, "notes.txt").writeText("hello")
        activity.actions().onOpenWorkspaceFiles.invoke()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && vm.uiState.value.workspaceFiles.size < 2) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val screen = frames.runUntilIdle(5)
        org.junit.Assert.assertNotNull(screen.print(), screen.find("notes.txt"))
        assertNull(screen.print(), screen.find("AGENTS.md"))
    }

    /** Saving an image from the workspace to the gallery tells the user it was saved. */
    @Test
    fun savedImageShowsTheSavedNotice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val session = vm.appContainer.chatStore.createSession()
        vm.select(session.id)
        val dir = vm.appContainer.chatStore.directoryFor(session.id)
        File(dir, "photo.png").writeBytes(ByteArray(3))
        activity.actions().onSaveImage.invoke("photo.png")
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && vm.uiState.value.infoMessage == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(vm.uiState.value.errorMessage, "Saved to Pictures/Miri.", vm.uiState.value.infoMessage)
    }
}
