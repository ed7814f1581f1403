package app.agent

import android.os.Looper
import app.agent.ui.RateLimitChip
import app.ui.AgentUiState
import dev.dalmedor.app.AgentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageLimitGateTest {
    /** The usage windows the chip shows; the state class has no copy that takes them, so they are put in place. */
    private fun showWindows(vm: MainViewModel, windows: List<RateLimitChip.Window>) {
        AgentUiState::class.java.getField("usageLimits").apply { isAccessible = true }.set(vm.uiState.value, windows)
    }

    /** Job 102: while a usage window is at 100% and not reset, sending keeps the text and shows the limit notice. */
    @Test
    fun exhaustedWindowBlocksSendingAndShowsTheLimit() {
        val vm = MainViewModel(RuntimeEnvironment.getApplication() as AgentApplication)
        val now = System.currentTimeMillis() / 1000L
        showWindows(vm, listOf(RateLimitChip.Window("5h", 100.0, now - 10)))
        assertFalse(vm.hasExhaustedLimit())

        showWindows(vm, listOf(RateLimitChip.Window("5h", 40.0, null), RateLimitChip.Window("week", 100.0, now + 3600)))
        assertTrue(vm.hasExhaustedLimit())
        vm.composerState.text = ""
        vm.sendMessage("plan my trip", emptyList())
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.usageLimitNotice == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(vm.uiState.value.usageLimitNotice)
        assertEquals("plan my trip", vm.composerState.text)
    }
}
