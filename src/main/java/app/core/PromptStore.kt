package app.core

import app.agent2.ToolDefinition
import app.chat.PromptItem
import app.chat.PromptStatus
import app.storage.SessionStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The questions the assistant asked the user, kept with the sessions (as "prompts") so they
 * survive a restart. [onChange] is called after every change.
 */
class PromptStore(private val storage: SessionStorage, private val onChange: () -> Any?) : ToolSourceBase() {
    private val itemsState = MutableStateFlow(load())
    val items: StateFlow<List<PromptItem>> = itemsState.asStateFlow()

    private fun load(): List<PromptItem> = runCatching {
        val text = storage.read(STORAGE_ID) ?: return emptyList()
        kotlinx.serialization.json.Json.parseToJsonElement(text).jsonArray.map {
            val o = it.jsonObject
            PromptItem(
                o["question"]!!.jsonPrimitive.content,
                PromptStatus.valueOf(o["status"]!!.jsonPrimitive.content),
                o["active"]!!.jsonPrimitive.boolean,
                o["answer"]?.jsonPrimitive?.contentOrNull,
            )
        }
    }.getOrDefault(emptyList())

    private fun update(change: (List<PromptItem>) -> List<PromptItem>) {
        synchronized(itemsState) {
        val list = change(itemsState.value).also { itemsState.value = it }
        val json = kotlinx.serialization.json.JsonArray(list.map {
            kotlinx.serialization.json.buildJsonObject {
                put("question", kotlinx.serialization.json.JsonPrimitive(it.question))
                put("status", kotlinx.serialization.json.JsonPrimitive(it.status.name))
                put("active", kotlinx.serialization.json.JsonPrimitive(it.active))
                put("answer", kotlinx.serialization.json.JsonPrimitive(it.answer))
            }
        })
        runCatching { storage.write(STORAGE_ID, json.toString()) }
        }
        onChange()
    }

    fun ask(question: String) = update { it + PromptItem(question, PromptStatus.ASKED, true) }

    /** Answers the question at [index]; false when there is no asked question there. */
    fun answer(index: Int, answer: String): Boolean {
        var done = false
        update { list ->
            list.mapIndexed { i, item ->
                if (i == index && item.status == PromptStatus.ASKED) {
                    done = true
                    item.copy(status = PromptStatus.ANSWERED, answer = answer)
                } else item
            }
        }
        return done
    }

    /** Marks every question inactive, as when the run that asked them ends. */
    fun deactivateAll() = update { list -> list.map { it.copy(active = false) } }

    fun clear() = update { emptyList() }

    override fun tools(): List<ToolDefinition> = listOf(
        toolDefinition("ask_user", "Put a question to the user and wait for the answer in the chat.", listOf("question")),
        toolDefinition("list_questions", "List the questions put to the user and their answers."),
    )

    override suspend fun call(name: String, arguments: JsonObject): String? = when (name) {
        "ask_user" -> arguments.stringArg("question")?.let { ask(it); "Asked the user: $it" }
            ?: "Error: question is required."
        "list_questions" -> items.value.joinToString("\n") {
            it.question + " -> " + (it.answer ?: if (it.status == PromptStatus.ASKED) "(waiting)" else "")
        }.ifEmpty { "No questions were asked." }
        else -> null
    }

    private companion object {
        const val STORAGE_ID = "prompts"
    }
}
