package app.update

import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReviewVisitTest {
    /** Leaving the main screen counts a visit for the review prompt, where the screen keeps its last-seen time. */
    @Test
    fun leavingTheMainScreenCountsAVisit() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("play_review", 0)
        prefs.edit().clear().commit()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(0, prefs.getInt("moments", 0))

        screen.pause().stop()

        assertEquals(1, prefs.getInt("moments", 0))
    }
}
