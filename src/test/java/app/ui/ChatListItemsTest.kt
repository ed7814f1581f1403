package app.ui

import android.os.Looper
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.agent.select
import app.agent2.ChatMessage
import app.miri.CarScreenStore
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import N.ComposeNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    /** The chat list (ChatListContent) is the only place a message is drawn, each once. */
    @Test
    fun eachMessageShowsOnceInTheChatList() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val frames = ActivityContent.of(activity)!!
        val session = vm.appContainer.chatStore.createSession()
        vm.appContainer.chatStore.save(ChatMessage("m1", session.id, "user", "Hello there", 1L))
        vm.appContainer.chatStore.save(ChatMessage("m2", session.id, "assistant", "General Kenobi", 2L))
        vm.select(session.id)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = frames.runUntilIdle(5)
        val list = nodes(screen).single { it.type == "LazyColumn" }
        for (text in listOf("Hello there", "General Kenobi")) {
            assertEquals(screen.print(), 1, nodes(screen).count { it.text == text })
            assertNotNull(screen.print(), list.find(text))
        }
    }

    /**
     * In the chat list: once Android Auto has projected (the stored car-screen decisions set
     * carScreenOffer), the list shows the car-screen card; its "Not now" declines and the card goes.
     */
    @Test
    fun carScreenCardShowsWhileItsOfferIsSet() {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<android.app.Application>()
        application.getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).commit()
        application.getSharedPreferences("miri_car_screen", 0).edit()
            .putBoolean("projected", true).putBoolean("seen", false).putBoolean("declined", false).commit()
        CarScreenStore.loaded = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frames = ActivityContent.of(activity)!!
        val text = activity.getString(R.string.chat_car_screen_card)
        var card: ComposeNode? = null
        val end = System.currentTimeMillis() + 10_000
        while (card == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            card = nodes(frames.runUntilIdle(5)).singleOrNull { it.type == "LazyColumn" }?.let { list ->
                nodes(list).firstOrNull { it.type == "Card" && text in it.texts() }
            }
        }
        assertNotNull(frames.runUntilIdle(5).print(), card)

        card!!.find(activity.getString(R.string.button_content_text_13))!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.viewModel.uiState.value.carScreenOffer)
        val screen = frames.runUntilIdle(5)
        assertNull(screen.print(), screen.find(text))
    }

    private fun nodes(root: ComposeNode): List<ComposeNode> = mutableListOf<ComposeNode>().also { all -> root.walk { all += it } }
}
