package app.agent

import app.agent2.ChatHistoryStore
import app.agent2.ChatHistoryTool
import app.agent2.MemoryStore
import app.agent2.MemoryTool
import app.agent2.ObserveStepper
import app.agent2.WorkspaceGateway
import app.agent3.Learner
import app.agent3.LearningDelegate
import app.miri.FilteredToolSource
import app.miri.TakePhotoTool
import app.voice.WakeWordController
import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * The tool runner's memory, chat-history, device and camera tools: miri_memory (the personal memory;
 * its forget_history clears the learned app routes and the web traces), miri_chats (the chats kept on
 * the phone, found while chat recall is on), the device tools (FilteredToolSource over the phone's
 * screen tools, through the route learner) and miri_take_photo.
 */
fun memoryAndDeviceTools(runtime: AgentRuntime): List<WorkspaceGateway> = listOf(
    MemoryTool(MemoryStore(runtime.contextStore.dataDir), ChatHistoryStore(runtime.appRoutes), ChatHistoryStore(runtime.webTraces)),
    LazyToolSource(lazy {
        ChatHistoryTool(runtime.chatStore) { AppStateLambda(runtime, 22).invoke() == true }
    }),
    RunToolSource {
        FilteredToolSource(LearningDelegate(Learner(runtime.webLearning) { message, error ->
            android.util.Log.w("Miri", message.toString(), error as? Throwable)
            Unit
        }, ObserveStepper()))
    },
    TakePhotoTool(runtime.application, WakeWordController.instance),
)

/**
 * A tool source built anew when each run begins: FilteredToolSource takes its tool list once when it
 * is built, and the screen tools are offered only while the accessibility service is on.
 */
class RunToolSource(private val build: () -> WorkspaceGateway) : WorkspaceGateway {
    @Volatile private var source: WorkspaceGateway = build()

    override fun filePaths(): Set<*> = source.filePaths()
    override fun isEnabled(): Boolean = source.isEnabled
    override fun listEntries(): List<*> = source.listEntries()
    override fun isAllowed(request: String, parameters: JsonObject): Boolean = source.isAllowed(request, parameters)
    override fun needsConfirmation(request: String, parameters: JsonObject): Boolean = source.needsConfirmation(request, parameters)
    override fun hasEntry(name: String): Boolean = source.hasEntry(name)
    override fun isKnown(name: String): Boolean = source.isKnown(name)
    override suspend fun replyTo(request: String, parameter: String, parameters: JsonObject): Any? =
        source.replyTo(request, parameter, parameters)
    override suspend fun readSnapshot(snapshot: String, parameters: JsonObject): Any? = source.readSnapshot(snapshot, parameters)
    override suspend fun refresh(): Any? = source.refresh()
    override fun attachFile(file: File, name: String) {
        source = build()
        source.attachFile(file, name)
    }
    override fun reset() = source.reset()
    override fun getName(): String? = source.name
}
