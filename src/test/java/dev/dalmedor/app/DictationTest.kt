package dev.dalmedor.app

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import androidx.activity.compose.ActivityContent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DictationTest {
    /** The screen's texts once the composer's effects have run (they run on the main looper). */
    private fun screenTexts(activity: MainActivity): List<String> {
        val frames = ActivityContent.of(activity)!!
        frames.runUntilIdle(20)
        shadowOf(Looper.getMainLooper()).idle()
        return frames.runUntilIdle(20).texts()
    }

    /** The dictation button starts the system recognizer; what it hears lands in the composer, and the button ends it. */
    @Test
    fun dictationPutsWhatWasHeardIntoTheComposer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recognizer = ComponentName("com.example.speech", "com.example.speech.RecognizerService")
        shadowOf(app.packageManager).addServiceIfNotPresent(recognizer)
        shadowOf(app.packageManager).addIntentFilterForService(recognizer, IntentFilter("android.speech.RecognitionService"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.toggleDictation()
        shadowOf(Looper.getMainLooper()).idle()
        val speech = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        speech.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("buy milk and bread")) })
        shadowOf(Looper.getMainLooper()).idle()

        val heard = screenTexts(activity)
        assertTrue(heard.toString(), heard.contains("buy milk and bread"))
        assertTrue(activity.viewModel.uiState.value.dictation.isActive())

        activity.toggleDictation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(activity.viewModel.uiState.value.dictation.isActive())
        val kept = screenTexts(activity)
        assertTrue(kept.toString(), kept.contains("buy milk and bread"))
    }
}
