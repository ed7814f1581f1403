package app.agent2

import accessibility.BaseAccessibilityService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StarterRefusalTest {
    /** The starter version set at start refuses the screen tools with its own text, not the "enable" hint. */
    @Test
    fun screenToolWithoutTheServiceAnswersTheStarterRefusal() {
        // Only while no accessibility service is connected (another test may have left one).
        assumeTrue(BaseAccessibilityService.instance == null)
        val result = runBlocking { ObserveStepper().replyTo("read_ui", "read_ui", JsonObject(emptyMap())) } as ToolResult
        assertFalse(result.success)
        assertTrue(result.text, result.text.contains("starter version") && result.text.contains("Settings, under the version line"))
    }
}
