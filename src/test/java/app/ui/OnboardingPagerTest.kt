package app.ui

import android.os.Looper
import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingPagerTest {
    /**
     * The welcome gate's intro pager has five steps; "next" walks them and the last one finishes the
     * intro, after which the sign-in screen shows with its Google sign-in button wired to the screen action.
     */
    @Test
    fun introPagerFinishesIntoTheSignInScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val actions = activity.actions()
        val gate = N.Frames(activity) { c, _ -> IntroScreenKt.WelcomeGate(vm.uiState.value, actions, c as N.p_2, 0); Unit }
        var screen = gate.runUntilIdle(5)
        var steps = 0
        while (steps < 10) {
            var next: N.ComposeNode? = null
            screen.walk { if (next == null && it.type == "Button" && it.onClick != null && it.onClick !== actions.onSignInWithGoogle) next = it }
            if (findClick(screen, actions.onSignInWithGoogle) != null || next == null) break
            next!!.click()
            shadowOf(Looper.getMainLooper()).idle()
            screen = gate.runUntilIdle(5)
            steps++
        }
        assertEquals(screen.print(), IntroScreenKt.phrases.size, steps)
        assertNotNull(screen.print(), findClick(screen, actions.onSignInWithGoogle))
    }

    private fun findClick(root: N.ComposeNode, handler: Any): N.ComposeNode? {
        var hit: N.ComposeNode? = null
        root.walk { if (hit == null && it.onClick === handler) hit = it }
        return hit
    }
}
