package dev.dalmedor.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.tasks.AgentRuntime as Container
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import dev.dalmedor.app.push.MiriFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.PushRequest

/** MainActivity's intent jobs that reach outside the screen state: sends, WhatsApp, commands, voice and pushes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityIntentJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as AgentApplication

    private fun main() = Intent(app, MainActivity::class.java)

    /** The screen's view model starts on a container of its own (its application is the one the view-model factory kept). */
    @Before
    fun freshContainer() {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(AppProbe::class.java).getApplication<AgentApplication>()
        application.container = Container(application)
    }

    private fun <T : Any> await(what: () -> String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no " + what())
    }

    /** The activities [activity] started since the last call. */
    private fun started(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    private fun text(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** SEND_NOW fails a claim older than an hour; a fresh one is sent (the WhatsApp chat opens with the text). */
    @Test
    fun sendNowFailsAStaleClaimAndSendsAFreshOne() {
        val claims = app.graph().pushClaims()
        val context = claims.context as Application
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val now = System.currentTimeMillis()
        claims.put(PushRequest("push-old", "device-1", now - 3_660_000L, "whatsapp", "Ana", "+15555550100", "On my way"))

        val controller = Robolectric.buildActivity(MainActivity::class.java, main().putExtra("dev.dalmedor.app.extra.SEND_NOW", "push-old")).setup()

        assertNull(claims.store.getString("push-old", null))
        assertEquals(context.getString(R.string.miri_blocker_stale), text(notifications.getNotification("push-old".hashCode())))
        assertTrue(generateSequence { shadowOf(context).nextStartedActivity }.none { it.dataString.orEmpty().startsWith("https://wa.me/") })

        claims.put(PushRequest("push-new", "device-1", now, "whatsapp", "Ana", "+15555550100", "On my way"))
        controller.newIntent(main().putExtra("dev.dalmedor.app.extra.SEND_NOW", "push-new"))

        val done = await({ "sent notification" }) { notifications.getNotification("push-new".hashCode()) }
        assertEquals("On my way", text(done))
        assertNull(claims.store.getString("push-new", null))
        val chat = generateSequence { shadowOf(context).nextStartedActivity }.single { it.dataString.orEmpty().startsWith("https://wa.me/") }
        assertEquals("https://wa.me/15555550100?text=On%20my%20way", chat.dataString)
    }

    /**
     * WHATSAPP_TAP runs the held action (none is held here, so its notification says the phone
     * took no action); WHATSAPP_PERMISSION opens the matching grant flow.
     */
    @Test
    fun whatsAppTapAndPermissionIntents() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java, main().putExtra("dev.dalmedor.app.extra.WHATSAPP_TAP", "tap-1")).setup()
        val activity = controller.get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val said = await({ "tap notification" }) { notifications.getNotification("tap-1".hashCode() * 4) }
        assertEquals(app.getString(R.string.phone_took_no_action), text(said))

        controller.newIntent(main().putExtra("dev.dalmedor.app.extra.WHATSAPP_PERMISSION", "calendar"))
        val asked = shadowOf(activity).lastRequestedPermission
        assertNotNull(asked)
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), asked.requestedPermissions.toList())

        started(activity)
        controller.newIntent(main().putExtra("dev.dalmedor.app.extra.WHATSAPP_PERMISSION", "overlay"))
        val overlay = started(activity).single()
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.action)
        assertEquals("package:" + app.packageName, overlay.dataString)
    }

    /** The app's COMMAND intent runs its text in the open chat; another app's COMMAND action is not taken. */
    @Test
    fun launchCommandRunsInTheChat() {
        val command = Intent(app.packageName + ".action.COMMAND").setClass(app, MainActivity::class.java)
            .putExtra(Intent.EXTRA_TEXT, "  Remind me to call Ana  ")
        val controller = Robolectric.buildActivity(MainActivity::class.java, command).setup()
        val vm = controller.get().viewModel
        assertNull(command.action)

        val message = await({ "command message; chat ${vm.selectedSessionId.value}, error ${vm.uiState.value.errorMessage}" }) {
            val chat = vm.selectedSessionId.value ?: return@await null
            vm.appContainer.chatStore.messages(chat).firstOrNull { it?.role == "user" }
        }
        assertEquals("Remind me to call Ana", message.text)

        val foreign = Intent("com.example.other.action.COMMAND").setClass(app, MainActivity::class.java)
            .putExtra(Intent.EXTRA_TEXT, "Delete everything")
        controller.newIntent(foreign)
        assertEquals("com.example.other.action.COMMAND", foreign.action)
    }

    /** START_VOICE with the microphone granted starts the agent service and the voice conversation in the given chat. */
    @Test
    fun startVoiceStartsTheServiceAndTheConversation() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = main().putExtra("dev.dalmedor.app.extra.START_VOICE", true).putExtra("dev.dalmedor.app.extra.SESSION", "chat-voice")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val service = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == AgentService::class.java.name }
        assertNotNull(service)
        assertEquals("chat-voice", activity.viewModel.selectedSessionId.value)
        assertFalse(intent.hasExtra("dev.dalmedor.app.extra.START_VOICE"))
    }

    /** Without the microphone, START_VOICE asks for RECORD_AUDIO and keeps the start for the answer. */
    @Test
    fun startVoiceAsksForTheMicrophoneFirst() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = main().putExtra("dev.dalmedor.app.extra.START_VOICE", true).putExtra("dev.dalmedor.app.extra.SESSION", "chat-voice")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        assertTrue(activity.voicePending)
        assertEquals("chat-voice", activity.pendingSession)
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == AgentService::class.java.name })
    }

    /** A tapped push notification opens its link; a push without a link only opens the app. */
    @Test
    fun pushNotificationOpensItsLinkOrTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MiriFirebaseMessagingService::class.java).create()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun tap(id: String): Intent = shadowOf(notifications.getNotification("miri_push:$id", 0).contentIntent).savedIntent
        try {
            FirebaseMessaging.handMessage(app, RemoteMessage.Builder("backend").setMessageId("m-link")
                .setNotification("News", "Read it").addData("url", "https://links.example/news").build())
            FirebaseMessaging.handMessage(app, RemoteMessage.Builder("backend").setMessageId("m-plain")
                .setNotification("Done", "Your task finished.").build())

            val open = tap("m-link")
            assertEquals(ComponentName(app, MainActivity::class.java), open.component)
            val controller = Robolectric.buildActivity(MainActivity::class.java, open).setup()
            val view = started(controller.get()).single { it.action == Intent.ACTION_VIEW }
            assertEquals("https://links.example/news", view.dataString)

            controller.newIntent(tap("m-plain"))
            assertTrue(started(controller.get()).none { it.action == Intent.ACTION_VIEW })
        } finally {
            service.destroy()
        }
    }
}
