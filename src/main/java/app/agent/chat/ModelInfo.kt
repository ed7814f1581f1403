package app.agent.chat

/** A model the agent server offers: its id, shown name, the reasoning efforts it takes, its default one and whether it is locked. */
data class ModelInfo(
    val id: String,
    val displayName: String,
    val efforts: List<Effort>,
    val defaultEffort: String?,
    /** Whether the account's plan locks this model (the pickers show it with a lock). */
    @JvmField val restricted: Boolean = false,
) {
    /** One reasoning effort a model accepts ("low", "medium", ...). */
    data class Effort(val id: String, val description: String? = null)
}
