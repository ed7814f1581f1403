package app.ui

import android.os.Looper
import androidx.activity.compose.ActivityContent
import app.agent.select
import app.agent2.ChatMessage
import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatListItemsTest {
    /**
     * The chat's messages are drawn by the list's item body (SectionListItemContent): a message in its
     * bubble, and the showcase entry a new chat gets as the offer to watch the demo.
     */
    @Test
    fun chatShowsMessageBubbleAndShowcaseOffer() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val frames = ActivityContent.of(activity)!!
        val session = vm.appContainer.chatStore.createSession()
        vm.appContainer.chatStore.save(ChatMessage("m1", session.id, "user", "Hello there", 1L))
        vm.appContainer.chatStore.save(ChatMessage("m2", session.id, "showcase", "", 2L))
        vm.select(session.id)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = frames.runUntilIdle(5)
        assertNotNull(screen.print(), screen.find("Hello there"))
        assertNotNull(screen.print(), screen.find("Watch a short demo"))
    }
}
