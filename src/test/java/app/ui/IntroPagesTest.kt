package app.ui

import android.os.Looper
import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroPagesTest {
    /**
     * The intro tour's pages draw their illustrations (ScreenLayout): walking the pages with "next", the
     * remembering page shows the permission colour bands (OnboardingContent), which the first page does not.
     */
    @Test
    fun rememberingPageShowsThePermissionBands() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val actions = activity.actions()
        val gate = N.Frames(activity) { c, _ -> IntroScreenKt.WelcomeGate(vm.uiState.value, actions, c as N.p_2, 0); Unit }
        val band = activity.getString(IntroIconsKt.icons[0].titleRes)
        var screen = gate.runUntilIdle(5)
        assertNull(screen.print(), screen.find(band))
        var steps = 0
        while (screen.find(band) == null && steps < IntroScreenKt.phrases.size) {
            var next: N.ComposeNode? = null
            screen.walk { if (next == null && it.type == "Button" && it.onClick != null) next = it }
            next!!.click()
            shadowOf(Looper.getMainLooper()).idle()
            screen = gate.runUntilIdle(5)
            steps++
        }
        assertNotNull(screen.print(), screen.find(band))
    }
}
