package app.agent2

import app.core.ToolSource
import app.core.ToolSourceBase
import app.core.stringArg
import app.core.toolDefinition
import app.workflow.WorkflowDefinitions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonObject

/**
 * Runs saved workflows. A run starts only after the user approves the proposal ([propose] answers
 * true); the model then gets the definition's steps to carry out and ends the run with
 * "finish_workflow". [state] holds the id of the running workflow, or null; [onChange] is called
 * when it changes.
 */
class WorkflowRunner(
    private val onChange: () -> Any?,
    val definitions: WorkflowDefinitions,
    private val propose: suspend (Any?) -> Any?,
) : ToolSourceBase() {
    /** What is put to the user for approval. */
    data class Proposal(val id: String, val definition: String)

    private val running = MutableStateFlow<String?>(null)
    @JvmField
    val state: StateFlow<String?> = running.asStateFlow()

    /** The id of the running workflow, or null. */
    fun current(): String? = running.value

    private fun setRunning(id: String?) {
        if (running.value != id) {
            running.value = id
            onChange()
        }
    }

    suspend fun start(id: String): String {
        current()?.let { return "Workflow $it is still running; finish it first." }
        val definition = definitions.read(id) ?: return "There is no workflow \"$id\"."
        val approved = propose(Proposal(id, definition)) == true
        if (!approved) {
            return "The user did not approve workflow $id."
        }
        setRunning(id)
        return "Workflow $id approved. Carry out its steps in order, then call finish_workflow.\n$definition"
    }

    fun finish(): String {
        val id = current() ?: return "No workflow is running."
        setRunning(null)
        return "Workflow $id finished."
    }

    override fun tools(): List<ToolDefinition> = listOf(
        workflowSpec,
        toolDefinition("finish_workflow", "End the running workflow."),
        toolDefinition("list_workflows", "List the saved workflows."),
    )

    override suspend fun call(name: String, arguments: JsonObject): String? = when (name) {
        workflowSpec.name -> arguments.stringArg("id")?.let { start(it) } ?: "Error: id is required."
        "finish_workflow" -> finish()
        "list_workflows" -> definitions.ids().joinToString(", ").ifEmpty { "No workflows are saved." }
        else -> null
    }

    companion object {
        @JvmField
        val workflowSpec: ToolDefinition =
            toolDefinition("run_workflow", "Run a saved workflow by its id, after the user approves it.", listOf("id"))
    }
}
