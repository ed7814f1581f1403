package dev.dalmedor.app

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.ActivityContent
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The widget's quick starts open the composer: Dictate with dictation running, Type with the keyboard up. */
@RunWith(RobolectricTestRunner::class)
class QuickStartComposerTest {
    @Before
    fun welcomeDoneAndARecognizer() {
        // One application per test, as on a device (AndroidX keeps the first one its view-model factory saw).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recognizer = ComponentName("com.example.speech", "com.example.speech.RecognizerService")
        shadowOf(app.packageManager).addServiceIfNotPresent(recognizer)
        shadowOf(app.packageManager).addIntentFilterForService(recognizer, IntentFilter("android.speech.RecognitionService"))
    }

    private fun quickStart(mode: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("dev.dalmedor.app.extra.QUICK_START", mode)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val frames = ActivityContent.of(activity)!!
        for (i in 0 until 5) {
            frames.runUntilIdle(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return activity
    }

    private fun keyboardUp(activity: MainActivity) =
        shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible

    @Test
    fun dictateStartsDictation() {
        val activity = quickStart("DICTATE")
        assertTrue(activity.viewModel.uiState.value.dictation.isActive())
        assertFalse(keyboardUp(activity))
    }

    @Test
    fun typeShowsTheKeyboard() {
        val activity = quickStart("TYPE")
        assertTrue(keyboardUp(activity))
        assertFalse(activity.viewModel.uiState.value.dictation.isActive())
        assertTrue(activity.viewModel.uiState.value.composerLaunch == null)
    }

    @Test
    fun endingDictationFromItsBarHidesTheKeyboard() {
        val activity = quickStart("TYPE")
        activity.toggleDictation()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = ActivityContent.of(activity)!!.runUntilIdle(10)
        assertTrue(keyboardUp(activity))
        screen.find("VOICE")!!.click()
        assertFalse(keyboardUp(activity))
    }
}
