package app.codex.session

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.channels.Channels
import java.nio.channels.Pipe
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileUploaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The agent server's end of the session client's transport: answers each request frame and keeps it. */
    private class AgentServer : Process() {
        private val toServer = Pipe.open()
        private val toClient = Pipe.open()
        private val stderr = Pipe.open()
        val requests = mutableListOf<Pair<String, JsonObject>>()

        init {
            Thread {
                val replies = Channels.newOutputStream(toClient.sink()).bufferedWriter()
                Channels.newInputStream(toServer.source()).bufferedReader().forEachLine { line ->
                    val frame = Json.parseToJsonElement(line).jsonObject
                    val id = frame["id"] ?: return@forEachLine
                    val method = frame["method"]!!.jsonPrimitive.content
                    synchronized(requests) { requests += method to (frame["params"] as? JsonObject ?: JsonObject(emptyMap())) }
                    val result = when (method) {
                        "miri/files/begin" -> """{"uploadId":"up-1"}"""
                        "miri/files/finish" -> """{"path":"/workspace/uploads/notes.bin"}"""
                        else -> "{}"
                    }
                    replies.write("""{"id":$id,"result":$result}""" + "\n")
                    replies.flush()
                }
            }.apply { isDaemon = true }.start()
        }

        override fun getOutputStream(): OutputStream = Channels.newOutputStream(toServer.sink())
        override fun getInputStream(): InputStream = Channels.newInputStream(toClient.source())
        override fun getErrorStream(): InputStream = Channels.newInputStream(stderr.source())
        override fun waitFor(): Int = throw InterruptedException()
        override fun exitValue(): Int = throw IllegalThreadStateException()
        override fun destroy() = Unit
    }

    private fun upload(server: AgentServer, files: List<File>): List<String> =
        runBlocking { with(FileUploader(files, AgentRuntime { server }, "thread-7")) { upload() } }

    /** A file goes up in 192 KB chunks (begin, chunk at each offset, finish) and its saved path comes back. */
    @Test
    fun fileIsUploadedInChunks() {
        val bytes = ByteArray(196_608 + 1_000) { (it % 251).toByte() }
        val file = File(folder.root, "notes.bin").apply { writeBytes(bytes) }
        val server = AgentServer()

        assertEquals(listOf("/workspace/uploads/notes.bin"), upload(server, listOf(file)))

        val sent = synchronized(server.requests) { server.requests.filter { it.first.startsWith("miri/files/") } }
        assertEquals(listOf("miri/files/begin", "miri/files/chunk", "miri/files/chunk", "miri/files/finish"), sent.map { it.first })
        assertEquals("thread-7", sent[0].second["threadId"]!!.jsonPrimitive.content)
        assertEquals(bytes.size.toLong(), sent[0].second["size"]!!.jsonPrimitive.long)
        assertEquals(listOf(0L, 196_608L), sent.subList(1, 3).map { it.second["offset"]!!.jsonPrimitive.long })
        val received = sent.subList(1, 3).map { Base64.getDecoder().decode(it.second["data"]!!.jsonPrimitive.content) }
        assertArrayEquals(bytes, received[0] + received[1])
        assertEquals("up-1", sent[3].second["uploadId"]!!.jsonPrimitive.content)
    }

    /** More than 6 MB in one message is refused before anything is sent. */
    @Test
    fun overSixMegabytesSendsNothing() {
        val small = File(folder.root, "a.bin").apply { writeBytes(ByteArray(10)) }
        val large = File(folder.root, "b.bin")
        RandomAccessFile(large, "rw").use { it.setLength(6_291_456L - 9) }
        val server = AgentServer()

        try {
            upload(server, listOf(small, large))
            fail("an oversize message must be refused")
        } catch (expected: IllegalArgumentException) {
        }
        assertTrue(synchronized(server.requests) { server.requests.none { it.first.startsWith("miri/files/") } })
    }
}
