package app.agent

import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 43: accepting the accessibility disclosure opens the unlock guide where the service never connected. */
@RunWith(RobolectricTestRunner::class)
class A11yUnlockGuideTest {
    @Test
    fun acceptedDisclosureOpensTheGuideUntilTheServiceHasConnectedOnce() {
        // One application per test, as on a device (AndroidX keeps the first one its view-model factory saw).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(application.packageName, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val state = activity.viewModel.uiState.value
        assertTrue(state.permissions.installedFromFile)
        assertFalse(state.a11yStatus.connected)

        activity.actions().onAcceptA11yDisclosure.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("full:3", application.getSharedPreferences("a11y_disclosure", 0).getString("accepted", null))
        val guide = activity.viewModel.uiState.value.a11yUnlock
        assertNotNull(guide)
        assertEquals(AccessChoice.TRY, guide!!.step)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Once the service has connected, accepting goes straight to the accessibility settings.
        activity.actions().onCloseA11yUnlock.invoke()
        application.getSharedPreferences("a11y_unlock", Context.MODE_PRIVATE).edit().putBoolean("connected_once", true).commit()
        activity.actions().onAcceptA11yDisclosure.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.viewModel.uiState.value.a11yUnlock)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
