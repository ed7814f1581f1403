package app.core

import java.io.File
import memory.MemoryStore

/**
 * What the user told the assistant to keep in mind (name, home town, preferences...) and whether
 * it may learn from what it does, as the runtime's container reads it. The facts and the switch are
 * the personal memory's ([memory.MemoryStore] over the same data directory, the one the memory tool
 * writes): this hands on to it.
 */
class ContextStore(val dataDir: File) : app.talvalix.text.PersonalMemoryStore {
    val memory: MemoryStore = MemoryStore(dataDir)

    /** Saves a fact the user set themselves (also while learning is paused). */
    fun put(key: String, value: String) = memory.putPreference(key, value)

    fun remove(key: String) {
        memory.resaveSection(key)
    }

    /** The facts, "category.name" to text. */
    fun facts(): Map<String, String> = memory.facts()

    /** The facts as "key: value" lines for the model's context; empty when there are none. */
    fun contextSnapshot(): String = facts().entries.joinToString("\n") { "${it.key}: ${it.value}" }

    override fun getPreferenceString(key: String): String? = memory.getPreferenceString(key)

    override fun isLearningEnabled(): Boolean = memory.isLearningEnabled()

    /** Learning from app and web use is on unless the user turned it off. */
    fun learningEnabled(): Boolean = memory.isLearningEnabled()

    fun setLearningEnabled(enabled: Boolean) = memory.setLearningEnabled(enabled)
}
