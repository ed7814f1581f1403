package app.agent

import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.provider.FirebaseInitProvider
import dev.dalmedor.app.AgentApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashLogStartTest {
    /** The start logs the backend, voice and accessibility status to Crashlytics (CrashLogCollector). */
    @Test
    fun startLogsTheStatusToCrashlytics() {
        val app = RuntimeEnvironment.getApplication() as AgentApplication
        // Firebase's own start-up, which the manifest names and Android runs before the application starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.clear()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        try {
            app.onCreate()
            val end = System.currentTimeMillis() + 10_000
            while (crashlytics.logs.none { it.contains("BackendState(") } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        val line = crashlytics.logs.lastOrNull { it.contains("BackendState(") }
        assertTrue("${crashlytics.logs}", line != null && line.contains("mode=" + app.container.backend.state.value.mode))
    }
}
