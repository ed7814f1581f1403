package app.agent

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.tasks.BackendMode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.provider.FirebaseInitProvider
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiagnosticsStartTest {
    /**
     * Opening the main screen builds the diagnostics (DiagnosticsPayloadBuilder) and puts them
     * in the crash report's keys, the push token in them redacted by the program's redaction list.
     */
    @Test
    fun mainScreenStartPutsRedactedDiagnosticsInTheCrashReport() {
        // The application the screen's view model gets (the one the view-model factory kept).
        val app = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        // Firebase's own start-up, which the manifest names and Android runs before the application starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.clear()
        val secret = "sk-0123456789abcdefghij"
        app.getSharedPreferences("miri_push", 0).edit().putString("registration_token", secret).commit()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 20_000
        while (crashlytics.customKeys["pushToken"] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val keys = crashlytics.customKeys
        val route = if (app.container.backend.state.value.mode == BackendMode.LOCAL) "local" else "server"
        assertEquals(keys.toString(), route, keys["codexRoute"])
        assertEquals(keys.toString(), "start", keys["channel"])
        assertNotNull(keys.toString(), keys["memoryItems"])
        assertEquals(keys.toString(), "[REDACTED-KEY]", keys["pushToken"])
        assertFalse(keys.toString(), keys.values.any { it.contains(secret) })
    }
}
