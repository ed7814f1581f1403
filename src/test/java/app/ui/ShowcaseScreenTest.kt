package app.ui

import android.os.Looper
import androidx.activity.compose.ActivityContent
import dev.dalmedor.app.MainActivity
import events.edit
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowcaseScreenTest {
    /**
     * Replaying the showcase asks the container for it (as the miri_showcase tool does); the main
     * screen then plays the showcase, and closing it takes it off the screen.
     */
    @Test
    fun replayedShowcasePlaysOnTheMainScreenUntilClosed() {
        // A user who has been through the welcome (one application per test, as on a device).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val actions = activity.actions()
        val frames = ActivityContent.of(activity)!!
        vm.updateState { it.edit(wakeWordOffer = null) }
        val title = activity.getString(dev.dalmedor.app.R.string.voice_showcase_title)

        actions.onReplayShowcase.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(vm.uiState.value.showcase)
        var screen = frames.runUntilIdle(5)
        val close = screen.find(activity.getString(dev.dalmedor.app.R.string.voice_showcase_footer))
        assertNotNull(screen.print(), screen.find(title))
        assertNotNull(screen.print(), close)

        close!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        screen = frames.runUntilIdle(5)
        assertNull(vm.uiState.value.showcase)
        assertNull(screen.print(), screen.find(title))
    }
}
