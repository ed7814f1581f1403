/*
 * Offers the model one tool that asks the maps client for driving time and distance to a
 * destination, with up to three stops on the way. A call moves through readSnapshot: it checks the
 * arguments, works out the starting point, builds a request object, calls mapsClient and turns the
 * reply into a COMPLETED or FAILED ToolResult. The running flag is shared state, held under lock:
 * attachFile sets it, reset clears it, and each call checks it before and after every step that
 * suspends. attachFile must therefore come before any tool call, or the first check throws "Run
 * stopped".
 */
package app.miri

import app.agent.LocationFetcher
import app.agent.MapsClient
import app.agent2.AgentException
import app.agent2.ToolDefinition
import app.agent2.ToolResult
import app.agent2.WorkspaceGateway
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException

// "miri_drive_time": driving time and distance to a destination, with the
// stops on the way, worked out by the maps client.
class DriveTimeTool(
    private val routeLookup: LocationFetcher,
    private val askFromPlace: suspend () -> Unit,
    private val mapsClient: MapsClient,
) : WorkspaceGateway {
    /**
     * Only attachFile sets this and only reset clears it, so a reset in the middle of a call makes
     * that call throw IllegalStateException at its next ensureRunning check.
     */
    private var running = false
    /**
     * Guards running, which attachFile and reset can change while a suspended tool call is still
     * reading it.
     */
    private val lock = Any()
    private val tools = listOf(driveTimeSpec)

    /**
     * The workspace is not kept. A blank runId throws IllegalArgumentException inside the lock
     * before running is set, so a failed attach leaves the flag as it was.
     */
    override fun attachFile(
        workspace: File,
        runId: String,
    ) {
        synchronized(lock) {
            require(runId.isNotBlank())
            running = true
        }
    }

    override fun reset() {
        synchronized(lock) { running = false }
    }

    /**
     * callId plays no part, so the same name and arguments always take the same path.
     */
    override suspend fun replyTo(
        callId: String,
        name: String,
        arguments: JsonObject,
    ): ToolResult = readSnapshot(name, arguments)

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

    // Throws once the run has stopped.
    private fun ensureRunning() {
        synchronized(lock) { if (!running) error("Run stopped") }
    }

    override suspend fun readSnapshot(
        name: String,
        arguments: JsonObject,
    ): ToolResult {
        ensureRunning()
        // An unknown name throws rather than returning a failure result, so the caller sees an
        // error and the model gets no summary.
        if (name != TOOL_NAME) throw AgentException("drive_time_unsupported", "Unknown tool")
        // A missing, non-primitive or whitespace-only destination gives null from readStringArg
        // and throws, instead of producing a FAILED result.
        val destination =
            arguments["destination"].readStringArg()
                ?: throw IllegalArgumentException("destination is required")
        // The schema caps the list at 3; a longer list is cut down here.
        val stops =
            (arguments["stops"] as? JsonArray ?: emptyList<JsonElement>())
                .mapNotNull { it.readStringArg() }
                .take(MAX_STOPS)
        // A blank from counts as absent, so the phone's position is used instead.
        val from = arguments["from"].readStringArg()
        // Without from, the drive starts where the phone is; when that cannot
        // be found, the user is asked for the starting place instead.
        val origin: Pair<Number, Number>? =
            if (from != null) {
                // With from given, no location is looked up and askFromPlace is not called; the
                // maps get the text as it stands.
                null
            } else {
                try {
                    // askFromPlace is awaited before routeLookup, and because it suspends the run
                    // is checked again before the lookup.
                    askFromPlace()
                    ensureRunning()
                    // A null pair is allowed, and then the request carries neither from nor
                    // origin. Only IllegalArgumentException from these calls becomes the failure
                    // below; any other exception propagates.
                    routeLookup()
                } catch (e: IllegalArgumentException) {
                    return failureResult(
                        e.message +
                            ". Ask the user where the drive starts and pass it as from.",
                    )
                }
            }
        // routeLookup may have suspended, so the run is checked once more before the maps are
        // asked.
        ensureRunning()
        val response =
            try {
                // Example: destination "Main St 1, Town", stops ["A"], no from, origin (48.1,
                // 11.5) build {"destination":"Main St 1,
                // Town","stops":["A"],"origin":{"latitude":48.1,"longitude":11.5},"language":"en-US"}
                // when the default locale is US English.
                mapsClient(
                    buildJsonObject {
                        put("destination", destination)
                        if (stops.isNotEmpty()) {
                            putJsonArray("stops") { stops.forEach { add(JsonPrimitive(it)) } }
                        }
                        if (from != null) put("from", from)
                        if (origin != null) {
                            val (lat, lon) = origin
                            putJsonObject("origin") {
                                // Any Number subtype from the lookup is widened to Double so that
                                // both coordinates are written the same way.
                                put("latitude", lat.toDouble())
                                put("longitude", lon.toDouble())
                            }
                        }
                        // The language the summary comes back in.
                        put("language", localeProvider())
                    },
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of the model getting a
                // failure result; this is the same type that kotlinx coroutines uses for
                // cancellation on the JVM.
                throw e
            } catch (e: Exception) {
                // Any other error from the maps client gives a failure that tells the model not to
                // guess a time.
                return failureResult(
                    "Drive times cannot be worked out right now. " +
                        "Say so; do not guess a time.",
                )
            }
        // The answer may have landed after the run was stopped: drop it rather
        // than feed a finished run's model a tool result.
        ensureRunning()
        // A reply with no usable summary gives the same failure as a thrown error.
        val summary =
            response["summary"].readStringArg()
                ?: return failureResult(
                    "Drive times cannot be worked out right now. " +
                        "Say so; do not guess a time.",
                )
        // A status other than "ok", or none at all, hands the model the maps' own summary as the
        // failure text.
        if (response["status"].readStringArg() != "ok") return failureResult(summary)
        // Keys from data are added after state and summary, and in Map plus the right side wins,
        // so a data key named state or summary replaces those values. The third argument is true
        // here and false in failureResult.
        return ToolResult(
            JsonObject(
                mapOf<String, JsonElement>(
                    "state" to JsonPrimitive("COMPLETED"),
                    "summary" to JsonPrimitive(summary),
                ) +
                    (response["data"] as? JsonObject ?: emptyMap()),
            ).toString(), null, true, emptyList<Any?>(),
        )
    }

    /**
     * The lambda is called on each request, so a locale change between calls shows up in the next
     * request.
     */
    private val localeProvider: () -> String = { Locale.getDefault().toLanguageTag() }

    /**
     * Only JSON primitives count, trimmed, with empty results turned into null. For stops ["A", 5,
     * " ", ["x"], "B", "C"] this keeps "A", "5", "B" and "C", and take(MAX_STOPS) then leaves A,
     * 5, B.
     */
    private fun kotlinx.serialization.json.JsonElement?.readStringArg(): String? {
        val raw = (this as? JsonPrimitive)?.contentOrNull ?: return null
        val value = raw.trim().toString()
        return value.takeIf { it.isNotEmpty() }
    }

    companion object {
        /**
         * readSnapshot matches this exact name, and it is also the name in driveTimeSpec.
         */
        const val TOOL_NAME = "miri_drive_time"

        // Most stops passed on to the maps.
        private const val MAX_STOPS = 3

        /**
         * The model sees this name, description and JSON schema. Only destination is required, and
         * additionalProperties false rules out any key other than destination, stops and from.
         */
        @JvmField val driveTimeSpec =
            ToolDefinition(
                TOOL_NAME,

                    "Driving time and distance with traffic as it is now, " +
                        "from where the phone is (or from) to a destination, " +
                        "and how much stops on the way add. Use it for every " +
                        "question of how long a drive takes or how much of a " +
                        "detour a place is, instead of a website task. A " +
                        "chain or a business with branches (a store, a " +
                        "supermarket, a bank, a fuel station): the place is " +
                        "the text nearest: followed by its name as the user " +
                        "said it, as in destination \"nearest:IKEA\", with no " +
                        "search before it; the maps pick the branch nearest " +
                        "the drive's start, and you tell the user which " +
                        "branch the result names. Any other place is a " +
                        "street address or a town: the maps often do not " +
                        "know a single business or a landmark by name, so " +
                        "find its street address first with a web search, " +
                        "never a website task, and pass the address. Starts " +
                        "no navigation.",

                    buildJsonObject {
                        put("type", "object")
                        put("additionalProperties", false)
                        put(
                            "properties",
                            buildJsonObject {
                                put(
                                    "destination",
                                    buildJsonObject {
                                        put("type", "string")
                                        put("maxLength", 300)
                                        put(
                                            "description",
                                            "A street address with its town, a town's name alone with no region or landmark added, or nearest: and a chain's name.",
                                        )
                                    },
                                )
                                put(
                                    "stops",
                                    buildJsonObject {
                                        put("type", "array")
                                        // The same limit as MAX_STOPS. readSnapshot enforces it
                                        // again in case a caller does not validate against the
                                        // schema.
                                        put("maxItems", 3)
                                        put(
                                            "items",
                                            buildJsonObject {
                                                put("type", "string")
                                                put("maxLength", 300)
                                            },
                                        )
                                        put(
                                            "description",
                                            "Places to pass through on the way, in order, each written as destination is.",
                                        )
                                    },
                                )
                                put(
                                    "from",
                                    buildJsonObject {
                                        put("type", "string")
                                        put("maxLength", 300)
                                        put(
                                            "description",
                                            "Only when the drive does not start where the phone is.",
                                        )
                                    },
                                )
                            },
                        )
                        put("required", buildJsonArray { add(JsonPrimitive("destination")) })
                    },
            )

        /**
         * Carries only state FAILED and the summary text the model reads, with no data fields and
         * an empty list.
         */
        private fun failureResult(summary: String): ToolResult =
            ToolResult(
                buildJsonObject {
                    put("state", "FAILED")
                    put("summary", summary)
                }.toString(), null, false, emptyList<Any?>(),
            )
    }
}
