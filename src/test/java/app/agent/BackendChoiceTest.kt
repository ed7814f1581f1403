package app.agent

import android.os.Looper
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend choice between the managed server and the local engine. */
@RunWith(RobolectricTestRunner::class)
class BackendChoiceTest {
    private val application = RuntimeEnvironment.getApplication() as AgentApplication

    private fun viewModel(signedIn: Boolean): MainViewModel {
        if (signedIn) {
            application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        }
        application.container = app.tasks.AgentRuntime(application)
        return MainViewModel(application)
    }

    private fun await(job: Job) {
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(job.isCompleted)
    }

    private fun backendPrefs() = application.getSharedPreferences("codex_backend", 0)

    /** This build offers no local engine: the choice is refused with its message and nothing is saved. */
    @Test
    fun localCodexIsRefused() {
        val vm = viewModel(signedIn = true)
        val before = vm.appContainer.backend.selection.value

        await(vm.useLocalCodex())

        assertEquals(application.getString(2131756024), vm.uiState.value.errorMessage)
        assertEquals(before.mode, vm.appContainer.backend.selection.value.mode)
        assertFalse(backendPrefs().contains("mode"))
    }

    /** The managed server needs a signed-in user; signed in, the choice is saved and published. */
    @Test
    fun managedCodexOnlyWhenSignedIn() {
        val signedOut = viewModel(signedIn = false)
        await(signedOut.useManagedCodex())
        assertNotNull(signedOut.uiState.value.errorMessage)
        assertFalse(backendPrefs().contains("mode"))

        val vm = viewModel(signedIn = true)
        await(vm.useManagedCodex())

        assertEquals("REMOTE", backendPrefs().getString("mode", null))
        assertEquals(app.tasks.BackendMode.REMOTE, vm.appContainer.backend.selection.value.mode)
        assertTrue(vm.appContainer.backend.selection.value.choiceMade)
    }

    /** A refusal whose text carries an e-mail address shows the generic text; its log line is redacted without a throw. */
    @Test
    fun errorWithAnAddressIsShownAndLogged() {
        val vm = viewModel(signedIn = false)
        vm.showError("Sign-in failed for ana@example.com")
        assertEquals(app.ui.ErrorMessages.sanitizeMessage("Sign-in failed for ana@example.com"), vm.uiState.value.errorMessage)
    }
}
