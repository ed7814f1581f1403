/*
 * Offers the model one tool that captures the screen, writes the image as a PNG under the run's
 * workspace and returns a COMPLETED result with the relative file path, a photo_ref and the
 * absolute path in the result's list. The workspace field is the shared state, held under lock:
 * attachFile sets it, reset and refresh clear it, and readSnapshot reads it before and after the
 * capture and stops if it has changed. An AgentException on the way becomes a FAILED result with
 * its code and detail, and the a11y_unavailable code first calls onAccessibilityMissing. Other
 * exceptions, such as "Run stopped", propagate.
 */
package app.miri

import app.agent.CheckoutFetcher
import app.agent2.AgentException
import app.agent2.ToolDefinition
import app.agent2.ToolResult
import app.agent2.WorkspaceGateway
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.regex.Pattern

// "miri_screenshot": saves the screen into the run's workspace and puts the file
// in the chat; its photo_ref can be sent as a photo with miri_whatsapp_send.
class ScreenshotTool(
    private val screenCapture: CheckoutFetcher,
    private val askWholeRequest: suspend () -> Boolean,
    private val stepAside: () -> Unit,
    private val onAccessibilityMissing: () -> Unit,
) : WorkspaceGateway {
    /**
     * Local time without a zone, used only for the stamp in the file name and photo_ref.
     */
    private val clock: () -> LocalDateTime = { LocalDateTime.now() }

    // Eight lowercase hex digits, as photoRefPattern expects.
    private val randomSuffix: () -> String = { UUID.randomUUID().toString().take(8) }

    /**
     * Guards workspace, which attachFile, reset and refresh can change while a capture is
     * suspended.
     */
    private val lock = Any()

    /**
     * Null means no run is attached, and readSnapshot then throws "Run stopped".
     */
    private var workspace: File? = null

    private val tools = listOf(screenshotSpec)

    /**
     * A blank runId throws before the workspace is replaced, so the earlier one stays.
     */
    override fun attachFile(workspace: File, runId: String) {
        synchronized(lock) {
            require(runId.isNotBlank())
            this.workspace = workspace
        }
    }

    override fun reset() {
        synchronized(lock) { workspace = null }
    }

    override suspend fun replyTo(callId: String, name: String, arguments: JsonObject): ToolResult = readSnapshot(name, arguments)

    override fun listEntries(): List<ToolDefinition> = tools

    override fun isAllowed(
        name: String,
        arguments: JsonObject,
    ): Boolean = super.isAllowed(name, arguments)

    override fun filePaths(): Set<*> = super.filePaths()

    override fun needsConfirmation(
        name: String,
        arguments: JsonObject,
    ): Boolean = super.needsConfirmation(name, arguments)

    override fun hasEntry(name: String): Boolean = super.hasEntry(name)

    override fun getName(): String? = null
    override fun isEnabled(): Boolean = false

    override fun isKnown(name: String): Boolean = false

    /**
     * Clears the workspace the same way reset does.
     */
    override suspend fun refresh() = reset()

    override suspend fun readSnapshot(
        name: String,
        arguments: JsonObject,
    ): ToolResult {
        if (name != TOOL_NAME) throw AgentException("screenshot_unsupported", "Unknown tool")
        // The workspace is read once here; the file goes into this directory even if another run
        // attaches later.
        val dir =
            synchronized(lock) { workspace }
                ?: error("Run stopped")
        try {
            // When this returns true, stepAside is called after the capture whether the capture
            // returned or threw, because the call sits in finally.
            val wholeRequest = askWholeRequest()
            val bytes =
                try {
                    screenCapture()
                } finally {
                    if (wholeRequest) stepAside()
                }
            // The capture suspends: refuse to save into a workspace the run
            // has already left.
            if ((synchronized(lock) { workspace } ?: error("Run stopped")) != dir) {
                error("Run stopped")
            }
            // The stamp is yyyyMMdd_HHmmss, an underscore and eight hex characters, giving
            // screenshots/Screenshot_<stamp>.png and photo_ref screenshot:<stamp>, which
            // photoRefPattern matches.
            val stamp = clock().format(timestampFormat) + "_" + randomSuffix()
            val target = File(dir, "$DIR/$PREFIX$stamp$SUFFIX")
            (target.parentFile ?: error("Required value was null.")).mkdirs()
            target.writeBytes(bytes)
            val summary =
                "Took a screenshot; it is in the chat, where " +
                    "the user can open, save or share it"
            val json =
                buildJsonObject {
                    put("state", "COMPLETED")
                    put("summary", summary)
                    // This path is relative to the workspace, while the absolute path goes in the
                    // result's list.
                    put("file", "$DIR/${target.name}")
                    put("photo_ref", "$REF_PREFIX$stamp")
                }
            return ToolResult(json.toString(), null, true, listOf(target.absolutePath))
        } catch (e: AgentException) {
            // Without accessibility access the app is told first; the model
            // then sees the failure.
            if (e.code == "a11y_unavailable") onAccessibilityMissing()
            val json =
                buildJsonObject {
                    put("state", "FAILED")
                    // The exception's code is passed through unchanged, so the model can tell
                    // a11y_unavailable apart from other failures.
                    put("errorType", e.code)
                    put("summary", "No screenshot was taken: ${e.detail}")
                }
            return ToolResult(json.toString(), null, false, emptyList<Any?>())
        }
    }

    companion object {
        const val TOOL_NAME = "miri_screenshot"

        // Sub-directory of the run's workspace that holds the screenshots.
        const val DIR = "screenshots"
        private const val PREFIX = "Screenshot_"
        private const val SUFFIX = ".png"
        /**
         * Shared by the file name and photo_ref; a second-level stamp alone could repeat, so
         * randomSuffix follows it.
         */
        @JvmField val timestampFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")

        // photo_ref wire form: "screenshot:" + the same yyyyMMdd_HHmmss_hex the
        // file name carries.
        const val REF_PREFIX = "screenshot:"
        @JvmField val photoRefPattern = (Pattern.quote(REF_PREFIX) + "([0-9]{8}_[0-9]{6}_[0-9a-f]{8})").toRegex()

        /**
         * The schema has one optional boolean, whole_request, and no required list, so an empty
         * arguments object is valid.
         */
        @JvmField val screenshotSpec =
            ToolDefinition(
                TOOL_NAME,
                "A screenshot the user asks for: the screen without Miri, put in this chat to open, save or share; its photo_ref is a photo for miri_whatsapp_send. If Miri's screen is in front she steps aside, so it shows the app under it. You do not see it (your own look is screenshot).",

                    buildJsonObject {
                        put("type", "object")
                        put("additionalProperties", false)
                        put(
                            "properties",
                            buildJsonObject {
                                put(
                                    "whole_request",
                                    buildJsonObject {
                                        put("type", "boolean")
                                        put("description", "Voice only: true when this is all the user asked for now; the phone then tells them and ends your turn.")
                                    },
                                )
                            },
                        )
                    },
            )
    }
}
