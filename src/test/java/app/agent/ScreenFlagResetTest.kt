package app.agent

import android.os.Looper
import dev.dalmedor.app.MainActivity
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenFlagResetTest {
    /** The screen flag the main screen raises drops by itself ten minutes on (ResetFlagJob). */
    @Test
    fun screenFlagDropsAfterTenMinutes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val flag = activity.viewModel.appContainer.speakingFlag
        assertTrue(flag.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertTrue(flag.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertFalse(flag.value)
    }
}
