package app.agent

import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.compose.ActivityContent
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

/**
 * With the accessibility service switched on but not connected, the disclosure opens on the main screen;
 * agreeing opens the unlock guide where the service never connected, drawn with its steps and their buttons.
 */
@RunWith(RobolectricTestRunner::class)
class A11yUnlockGuideTest {
    @Test
    fun disclosureOpensFromTheStartAndAgreeingOpensTheGuideUntilTheServiceHasConnectedOnce() {
        // One application per test, as on a device (AndroidX keeps the first one its view-model factory saw).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val application = RuntimeEnvironment.getApplication()
        application.getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        shadowOf(application.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(application.packageName, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frames = ActivityContent.of(activity)!!
        // The service is switched on in Android's settings; the screen's permission refresh sees it. (Not through a
        // resume: that also offers the full version, whose download client would keep this JVM's trust from now on.)
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${application.packageName}/accessibility.BaseAccessibilityService")
        activity.viewModel.refreshPermissions()
        frames.frame()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(activity).nextStartedActivity != null) Unit

        var screen = frames.runUntilIdle(5)
        val agree = screen.find("Agree")
        assertNotNull(screen.print(), agree)
        agree!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("full:3", application.getSharedPreferences("a11y_disclosure", 0).getString("accepted", null))
        assertNull(shadowOf(activity).nextStartedActivity)

        // The guide: its three steps, the first chosen with its button; choosing the second shows the app's details button.
        screen = frames.runUntilIdle(5)
        val restricted = app.agent.SettingsLabels.INSTANCE.restrictedSettingsTitle(activity)
        val appInfo = app.agent.SettingsLabels.INSTANCE.appInfoLabel(activity)
        for (text in listOf("1", "2", "3", restricted, activity.getString(dev.dalmedor.app.R.string.button_content_text_5))) {
            assertTrue(screen.print(), text in screen.texts())
        }
        assertFalse(screen.print(), appInfo in screen.texts())
        screen.find(restricted)!!.click()
        screen = frames.runUntilIdle(5)
        screen.find(appInfo)!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(AccessChoice.RESTRICTED, activity.viewModel.uiState.value.a11yUnlock!!.step)

        // Once the service has connected, agreeing goes straight to the accessibility settings.
        activity.actions().onCloseA11yUnlock.invoke()
        application.getSharedPreferences("a11y_unlock", Context.MODE_PRIVATE).edit().putBoolean("connected_once", true).commit()
        activity.actions().onAcceptA11yDisclosure.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.viewModel.uiState.value.a11yUnlock)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "")
    }
}
