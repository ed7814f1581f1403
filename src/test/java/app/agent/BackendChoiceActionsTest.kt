package app.agent

import android.os.Looper
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the screen: the backend choice's "managed" and "local" options. */
@RunWith(RobolectricTestRunner::class)
class BackendChoiceActionsTest {
    /** Signed in, "managed" saves and publishes the server choice; "local" is refused with its message (this build has no local engine). */
    @Test
    fun managedChoiceIsSavedAndLocalIsRefused() {
        // One application per test, as on a device (AndroidX keeps the first one its view-model factory saw).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = application.getSharedPreferences("codex_backend", 0)
        assertFalse(prefs.contains("mode"))

        activity.actions().onUseManagedCodex.invoke()
        await { prefs.getString("mode", null) == "REMOTE" }
        assertEquals(1, prefs.getInt("choice_version", 0))
        assertEquals(app.tasks.BackendMode.REMOTE, activity.viewModel.appContainer.backend.selection.value.mode)

        activity.actions().onUseLocalCodex.invoke()
        await { activity.viewModel.uiState.value.errorMessage != null }
        assertEquals(application.getString(2131756024), activity.viewModel.uiState.value.errorMessage)
        assertEquals("REMOTE", prefs.getString("mode", null))
    }

    private fun await(test: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!test() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assert(test())
    }
}
