package app.core

import java.io.File
import java.util.Properties

/**
 * What the user told the assistant to keep in mind (name, home town, preferences...) and whether
 * it may learn from what it does. Kept in "context.properties" in the data directory; every change
 * is written at once.
 */
class ContextStore(val dataDir: File) : app.talvalix.text.PersonalMemoryStore {
    private val file = File(dataDir, "context.properties")
    private val properties = Properties()

    init {
        if (file.isFile) {
            runCatching { file.inputStream().use { properties.load(it) } }
        }
    }

    private fun save() {
        if (!dataDir.isDirectory) {
            dataDir.mkdirs()
        }
        val temp = File(dataDir, "context.properties.tmp")
        temp.outputStream().use { properties.store(it, null) }
        if (!temp.renameTo(file)) {
            file.delete()
            temp.renameTo(file)
        }
    }

    @Synchronized
    fun put(key: String, value: String) {
        properties.setProperty(FACT_PREFIX + key.trim(), value.trim())
        save()
    }

    @Synchronized
    fun remove(key: String) {
        if (properties.remove(FACT_PREFIX + key.trim()) != null) {
            save()
        }
    }

    @Synchronized
    fun facts(): Map<String, String> =
        properties.stringPropertyNames().filter { it.startsWith(FACT_PREFIX) }.sorted()
            .associate { it.removePrefix(FACT_PREFIX) to properties.getProperty(it) }

    /** The facts as "key: value" lines for the model's context; empty when there are none. */
    fun contextSnapshot(): String = facts().entries.joinToString("\n") { "${it.key}: ${it.value}" }

    @Synchronized
    override fun getPreferenceString(key: String): String? = properties.getProperty(FACT_PREFIX + key.trim())

    override fun isLearningEnabled(): Boolean = learningEnabled()

    /** Learning from app and web use is on unless the user turned it off. */
    @Synchronized
    fun learningEnabled(): Boolean = properties.getProperty(LEARNING_KEY, "true").toBoolean()

    @Synchronized
    fun setLearningEnabled(enabled: Boolean) {
        properties.setProperty(LEARNING_KEY, enabled.toString())
        save()
    }

    private companion object {
        const val FACT_PREFIX = "fact."
        const val LEARNING_KEY = "learning_enabled"
    }
}
