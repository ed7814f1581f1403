package app.chat

import android.content.Intent
import app.actions.ToolRouter
import app.agent2.ToolDefinition
import app.core.ToolSource
import app.core.ToolSourceBase
import app.core.stringArg
import app.core.toolDefinition
import app.learning.WebLearning
import kotlinx.serialization.json.JsonObject

/**
 * Tools that control the assistant app itself: open or close its screen ([closeScreen]), report
 * its status ([status]), queue a message for the chat, and, when [flags] has bit 16, forget what
 * was learned on a web site. [onChange] is told whenever the queue changed.
 */
class AppControlTools(
    val router: ToolRouter,
    private val webLearning: WebLearning,
    private val closeScreen: () -> Any?,
    private val status: () -> Any?,
    private val packageName: String,
    private val pipeline: ChatPipeline,
    private val onChange: () -> Any?,
    private val queue: MessageQueue,
    private val flags: Int,
) : ToolSourceBase() {

    private val learningTools: Boolean get() = flags and 16 != 0

    fun openScreen(): Boolean {
        val intent = pipeline.context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        pipeline.context.startActivity(intent)
        return true
    }

    override fun tools(): List<ToolDefinition> {
        val list = mutableListOf(
            toolDefinition("open_assistant_screen", "Bring the assistant's own screen to the front."),
            toolDefinition("close_assistant_screen", "Close the assistant's own screen."),
            toolDefinition("assistant_status", "Report the assistant's current status."),
            toolDefinition("queue_chat_message", "Queue a message to be shown in the chat.", listOf("text")),
        )
        if (learningTools) {
            list.add(toolDefinition("forget_web_site", "Forget what was learned on a web site.", listOf("site")))
        }
        return list
    }

    override suspend fun call(name: String, arguments: JsonObject): String? = when (name) {
        "open_assistant_screen" -> if (openScreen()) "Opened." else "The assistant's screen cannot be opened."
        "close_assistant_screen" -> { closeScreen(); "Closed." }
        "assistant_status" -> status()?.toString() ?: "No status."
        "queue_chat_message" -> arguments.stringArg("text")?.let {
            queue.offer(it)
            onChange()
            "Queued."
        } ?: "Error: text is required."
        "forget_web_site" -> if (!learningTools) null else arguments.stringArg("site")?.let {
            if (webLearning.forget(it)) "Forgot ${webLearning.siteOf(it)}." else "Nothing was learned on $it."
        } ?: "Error: site is required."
        else -> null
    }
}
