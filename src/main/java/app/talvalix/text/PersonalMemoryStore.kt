package app.talvalix.text

/**
 * The user's lasting facts and the learning switch, as the voice side reads them. The class behind
 * this name is memory.MemoryStore (app.agent2.MemoryStore); app.core.ContextStore hands on to it.
 */
interface PersonalMemoryStore {
    /** The stored fact under [key] ("addresses.home", "name"...), or null when there is none. */
    fun getPreferenceString(key: String): String?

    /** True unless the user turned learning from app and web use off. */
    fun isLearningEnabled(): Boolean
}
