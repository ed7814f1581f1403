package app.agent

import android.app.ActivityManager
import app.config.AppPaths
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeleteAccountActionTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = mutableListOf<String>()

    @After
    fun stop() = server.stop(0)

    /** Starts the backend replacement answering [status], signs a user in and builds the container. */
    private fun signedIn(status: Int): MainViewModel {
        server.createContext("/") { exchange ->
            synchronized(requests) {
                requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")}"
            }
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${server.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        return MainViewModel(application)
    }

    private fun engineFile(): File =
        File(AppPaths(RuntimeEnvironment.getApplication()).codexHome(), "config.toml").apply {
            parentFile!!.mkdirs()
            writeText("model = \"x\"")
        }

    /** Delete asks the backend first, then wipes the local engine's files, signs out and clears app data. */
    @Test
    fun deleteAccountWipesServerThenLocalData() {
        val vm = signedIn(200)
        val engine = engineFile()

        runBlocking { DeleteAccountAction(vm).run() }

        assertEquals(listOf("POST /miri/account/delete Bearer token-1"), synchronized(requests) { requests.filter { "/miri/account/" in it } })
        assertFalse(engine.exists())
        assertNull(vm.appContainer.accounts.account.value)
        assertFalse(vm.uiState.value.isDeletingAccount)
        val activityManager = vm.getApplication<AgentApplication>().getSystemService(ActivityManager::class.java)
        assertTrue(shadowOf(activityManager).isApplicationUserDataCleared)
    }

    /** A refused server delete touches no local data and still ends the deleting state. */
    @Test
    fun failedServerDeleteKeepsLocalData() {
        val vm = signedIn(500)
        val engine = engineFile()

        try {
            runBlocking { DeleteAccountAction(vm).run() }
            fail("the failed delete must reach the caller")
        } catch (expected: IOException) {
        }

        assertTrue(engine.exists())
        assertNotNull(vm.appContainer.accounts.account.value)
        assertFalse(vm.uiState.value.isDeletingAccount)
        val activityManager = vm.getApplication<AgentApplication>().getSystemService(ActivityManager::class.java)
        assertFalse(shadowOf(activityManager).isApplicationUserDataCleared)
    }
}
