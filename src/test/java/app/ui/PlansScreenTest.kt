package app.ui

import android.os.Looper
import androidx.activity.compose.ActivityContent
import dev.dalmedor.app.MainActivity
import events.edit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlansScreenTest {
    /**
     * The menu's "plans" action opens the plans sheet on the main screen and loads the offers; with
     * billing unpaid and no offers served, the sheet says plans are not available and no plan is active.
     * Closing the sheet hides it again.
     */
    @Test
    fun openPlansShowsTheSheetWithNoActivePlan() {
        // A user who has been through the welcome (one application per test, as on a device).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val actions = activity.actions()
        val frames = ActivityContent.of(activity)!!
        vm.updateState { it.edit(wakeWordOffer = null) }

        actions.onOpenPlans.invoke(PlanSource.MENU)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.plans.loading || !vm.uiState.value.plans.open) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > deadline) break
            Thread.sleep(50)
        }
        val plans = vm.uiState.value.plans
        assertTrue(plans.open)
        assertFalse(plans.subscription?.isActive() ?: false)
        var screen = frames.runUntilIdle(5)
        val title = activity.getString(dev.dalmedor.app.R.string.plan_screens_title)
        assertNotNull(screen.print(), screen.find(title))

        actions.onClosePlans.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        screen = frames.runUntilIdle(5)
        assertFalse(vm.uiState.value.plans.open)
        assertNull(screen.print(), screen.find(title))
    }
}
