package app.agent

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.agent.chat.ModelInfo
import app.agent2.ChatSession
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import hosts.AgentServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the main screen's actions: the chat drawer, the model picker, sign-in and account. */
@RunWith(RobolectricTestRunner::class)
class DrawerModelAccountTest {
    private val server = AgentServer.start()

    /** The backend replacement: every miri/... call is answered with an empty object. */
    private val backend: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private var lastActivity: MainActivity? = null

    @After
    fun stop() {
        server.close()
        backend.stop(0)
    }

    /** The screen with the server settings pointed at the stand-ins; [token] null means signed out. */
    private fun start(token: String?): MainActivity {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .putString("backend_url", "http://localhost:${backend.address.port}/")
            .commit()
        val auth = application.getSharedPreferences("auth", 0).edit()
        if (token != null) auth.putString("user_id", "user-1").putString("id_token", token) else auth.remove("user_id").remove("id_token")
        auth.commit()
        application.container = app.tasks.AgentRuntime(application)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { lastActivity = it }
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; state error: ${lastActivity?.viewModel?.uiState?.value?.errorMessage}; frames: ${server.frames}")
    }

    /** The drawer's "new chat": waits for the chat it opened (one not in [known]). */
    private fun newChat(activity: MainActivity, known: Collection<String>): String {
        activity.actions().onNewChat.invoke()
        return await("new chat") { activity.viewModel.uiState.value.activeSessionId?.takeIf { it !in known } }
    }

    private fun chats(activity: MainActivity) = activity.viewModel.uiState.value.sessions.map { it as ChatSession }

    private fun chatIds(activity: MainActivity) = activity.viewModel.appContainer.chatStore.chats.value.map { it.id }

    /** Chats are created, switched, renamed and deleted from the drawer, and the store keeps the result. */
    @Test
    fun drawerCreatesSwitchesRenamesAndDeletesChats() {
        val activity = start("token-1")
        val store = activity.viewModel.appContainer.chatStore
        val first = newChat(activity, chatIds(activity))
        val second = newChat(activity, listOf(first))
        assertTrue(chats(activity).map { it.id }.containsAll(listOf(first, second)))

        activity.actions().onSelectSession.invoke(first)
        await("first chat open") { activity.viewModel.uiState.value.activeSessionId?.takeIf { it == first } }

        activity.actions().onRenameSession.invoke(first, "  Trip plans ")
        await("renamed chat") { chats(activity).firstOrNull { it.id == first && it.title == "Trip plans" } }

        val folder = store.sessionFile(second).parentFile!!
        assertTrue(folder.isDirectory)
        activity.actions().onDeleteSession.invoke(second)
        await("deleted chat") { chats(activity).takeIf { list -> list.none { it.id == second } } }

        assertFalse(folder.exists())
        assertEquals(first, activity.viewModel.uiState.value.activeSessionId)
        // Read back from the device's store, not the screen.
        store.refresh(null)
        assertNull(store.find(second))
        assertEquals("Trip plans", store.find(first)!!.title)
    }

    /** The catalog is the server's model/list; the chosen model and effort are saved and go with the next turn. */
    @Test
    fun chosenModelAndEffortAreSavedAndSentWithTheTurn() {
        val activity = start("token-1")
        val vm = activity.viewModel
        activity.actions().onRetry.invoke()
        val catalog = await("model catalog") { vm.uiState.value.modelCatalog.takeIf { it.size == 2 } }
        assertEquals(listOf("stand-in", "stand-in-mini"), catalog.map { (it as ModelInfo).id })

        activity.actions().onModelSelected.invoke("stand-in-mini")
        activity.actions().onReasoningEffortSelected.invoke("medium")

        val prefs = vm.getApplication<AgentApplication>().getSharedPreferences("ui", 0)
        await("saved choice") { prefs.takeIf { it.getString("model", null) == "stand-in-mini" && it.getString("reasoningEffort", null) == "medium" } }
        newChat(activity, chatIds(activity))
        activity.actions().onSend.invoke("Hello", emptyList<Any>())
        val turn = await("turn/start") { server.sent("turn/start").firstOrNull() }["params"]!!.jsonObject
        assertEquals("stand-in-mini", turn["model"]!!.jsonPrimitive.content)
        assertEquals("medium", turn["effort"]!!.jsonPrimitive.content)
    }

    /** The account sheet's sign-in answers signed out: the failure shows and nothing is stored; the browser way opens the sign-in page. */
    @Test
    fun signInFailureShowsAndBrowserSignInOpensThePage() {
        val activity = start(null)
        val vm = activity.viewModel
        val auth = vm.getApplication<AgentApplication>().getSharedPreferences("auth", 0)

        activity.actions().onSignInWithGoogle.invoke()

        assertEquals(activity.getString(dev.dalmedor.app.R.string.account_sheet_error), await("sign-in error") { vm.uiState.value.errorMessage })
        assertFalse(vm.uiState.value.isManagedAuthInProgress)
        assertFalse(auth.contains("user_id") || auth.contains("id_token"))
        assertNull(vm.appContainer.accounts.userState.value)

        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.actions().onSignInInBrowser.invoke()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("/sign-in", opened.data!!.path)
    }

    /** Refresh reads the account from the server (account/read) and the screen shows it; sign-out clears the stored sign-in and the session. */
    @Test
    fun refreshShowsTheAccountAndSignOutClearsIt() {
        ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(AppProbe::class.java)
            .getApplication<AgentApplication>().getSharedPreferences("auth", 0).edit()
            .putString("display_name", "Ada").putString("email", "ada@example.com").commit()
        val activity = start("token-1")
        val vm = activity.viewModel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(vm.uiState.value.managedUserSignedIn)
        assertEquals("Ada", vm.uiState.value.managedUserDisplayName)
        assertEquals("ada@example.com", vm.uiState.value.managedUserEmail)
        // The start's own load reads the account first; the refresh below comes after it.
        await("first load") { vm.uiState.value.accountStatus?.takeIf { !vm.uiState.value.isRefreshingAccount } }
        val reads = server.sent("account/read").size

        activity.actions().onRefreshAccount.invoke()

        val account = await("account") { vm.uiState.value.accountStatus?.takeIf { server.sent("account/read").size > reads } }
        assertTrue(account.signedIn)
        assertEquals("miri", account.label)
        assertEquals(listOf("token-1"), server.tokens.distinct())

        activity.actions().onSignOutMiri.invoke()

        val auth = vm.getApplication<AgentApplication>().getSharedPreferences("auth", 0)
        assertFalse(auth.contains("user_id") || auth.contains("id_token"))
        val accounts = vm.appContainer.accounts
        assertNull(accounts.account.value)
        assertNull(accounts.state.value)
        assertNull(accounts.idToken())
        await("backend signed out") { vm.appContainer.backend.state.value.takeIf { it.user == null } }
        await("screen signed out") { vm.uiState.value.takeIf { !it.managedUserSignedIn } }
        assertNull(vm.uiState.value.managedUserDisplayName)
        assertNull(vm.uiState.value.managedUserEmail)
    }
}
