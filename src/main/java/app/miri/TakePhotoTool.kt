package app.miri

import app.agent2.AgentException
import app.agent2.ToolDefinition
import app.agent2.ToolResult
import app.agent2.WorkspaceGateway
import app.voice.WakeWordController
import dev.dalmedor.app.AgentApplication
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.io.File
import java.time.LocalDateTime
import java.util.UUID

// "miri_take_photo": takes a new photo with the phone's camera (the capture trampoline
// MiriCameraActivity, through WakeWordController.capturePhotoToCache), saves it into the run's
// workspace and puts the file in the chat; its photo_ref can be sent with miri_whatsapp_send.
class TakePhotoTool(
    private val application: AgentApplication,
    private val camera: WakeWordController,
) : WorkspaceGateway {
    private val clock: () -> LocalDateTime = { LocalDateTime.now() }

    // Eight lowercase hex digits, as in the screenshot's photo_ref.
    private val randomSuffix: () -> String = { UUID.randomUUID().toString().take(8) }

    private val lock = Any()

    private var workspace: File? = null

    private val tools = listOf(takePhotoSpec)

    override fun attachFile(workspace: File, runId: String) {
        synchronized(lock) {
            require(runId.isNotBlank())
            this.workspace = workspace
        }
    }

    /** After this, a call fails with "Run stopped", and a photo still being taken is not saved. */
    override fun reset() {
        synchronized(lock) { workspace = null }
    }

    override suspend fun replyTo(callId: String, name: String, arguments: JsonObject): ToolResult = readSnapshot(name, arguments)

    override fun listEntries(): List<ToolDefinition> = tools

    override fun getName(): String? = null

    override fun isEnabled(): Boolean = false

    override fun isKnown(name: String): Boolean = false

    override suspend fun refresh() = reset()

    override suspend fun readSnapshot(name: String, arguments: JsonObject): ToolResult {
        if (name != TOOL_NAME) throw AgentException("photo_unsupported", "Unknown tool")
        val dir = synchronized(lock) { workspace } ?: error("Run stopped")
        val front = when ((arguments["camera"] as? JsonPrimitive)?.contentOrNull?.trim()?.ifEmpty { null }) {
            null, "back" -> false
            "front" -> true
            else -> throw IllegalArgumentException("camera must be front or back")
        }
        // Up to five minutes while the user takes the photo in the camera app.
        val photo = camera.capturePhotoToCache(application, front)
        // The capture suspends: a run that was reset or moved meanwhile gets no photo.
        if ((synchronized(lock) { workspace } ?: error("Run stopped")) != dir) {
            error("Run stopped")
        }
        if (photo == null) {
            val json = buildJsonObject {
                put("state", "FAILED")
                put("errorType", "no_photo")
                put("summary", "No photo was taken: the camera was closed without one")
            }
            return ToolResult(json.toString(), null, false, emptyList<Any?>())
        }
        val stamp = clock().format(ScreenshotTool.timestampFormat) + "_" + randomSuffix()
        // The path is workspace/photos/Photo_<stamp>.jpg.
        val target = File(dir, "$DIR/$PREFIX$stamp$SUFFIX")
        (target.parentFile ?: error("Required value was null.")).mkdirs()
        photo.copyTo(target, overwrite = true)
        photo.delete()
        val json = buildJsonObject {
            put("state", "COMPLETED")
            put("summary", "Took a photo; it is in the chat, where the user can open, save or share it")
            put("file", "$DIR/${target.name}")
            put("photo_ref", "$REF_PREFIX$stamp")
        }
        return ToolResult(json.toString(), null, true, listOf(target.absolutePath))
    }

    companion object {
        const val TOOL_NAME = "miri_take_photo"

        // Sub-directory of the run's workspace that holds the photos.
        const val DIR = "photos"
        private const val PREFIX = "Photo_"
        private const val SUFFIX = ".jpg"

        // photo_ref wire form: "photo:" + the yyyyMMdd_HHmmss_hex the file name carries.
        const val REF_PREFIX = "photo:"

        @JvmField val takePhotoSpec =
            ToolDefinition(
                TOOL_NAME,
                "Take a new photo or selfie with the phone's camera when the user asks for one: the camera opens, the user takes it, and it is put in this chat to open, save or share; its photo_ref is a photo for miri_whatsapp_send.",
                buildJsonObject {
                    put("type", "object")
                    put("additionalProperties", false)
                    put(
                        "properties",
                        buildJsonObject {
                            put(
                                "camera",
                                buildJsonObject {
                                    put("type", "string")
                                    put("enum", buildJsonArray { add(JsonPrimitive("back")); add(JsonPrimitive("front")) })
                                    put("description", "back (default) or front for a selfie.")
                                },
                            )
                        },
                    )
                },
            )
    }
}
