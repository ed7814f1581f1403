package app.agent

import android.os.Looper
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import app.miri.CarScreenStore
import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarScreenOfferTest {
    private fun await(what: String, test: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!test()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Once Android Auto has projected (the stored car-screen decisions), the main screen offers
     * the car screen; its guide opens the Android Auto settings, and declining takes the offer down.
     */
    @Test
    fun projectedCarOffersTheCarScreenAndItsGuide() {
        // The view models get the application the view-model factory kept (the process's first).
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<android.app.Application>()
        application.getSharedPreferences("miri_car_screen", 0).edit()
            .putBoolean("projected", true).putBoolean("seen", false).putBoolean("declined", false).commit()
        // The decisions are read once per process; other tests may have read them already.
        CarScreenStore.loaded = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        await("car-screen offer") { vm.uiState.value.carScreenOffer }
        assertFalse(vm.uiState.value.carScreenSeen)

        activity.actions().onOpenCarScreenGuide.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val open = ActivityContent.of(activity)!!.runUntilIdle(5).find("Open Android Auto settings")
        assertNotNull(open)
        open!!.click()
        assertEquals("android.settings.ANDROID_AUTO_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        activity.actions().onDeclineCarScreen.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.uiState.value.carScreenOffer)
        assertTrue(vm.uiState.value.carScreenSeen)

        // The decline is saved: a later screen that reads the decisions again offers nothing.
        assertTrue(application.getSharedPreferences("miri_car_screen", 0).getBoolean("seen", false))
        CarScreenStore.loaded = false
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
        await("saved decline") { next.uiState.value.carScreenSeen }
        assertFalse(next.uiState.value.carScreenOffer)
    }
}
