package app.agent.chat

/** A model the agent server offers: its id, shown name, the reasoning efforts it takes and its default one. */
data class ModelInfo(
    val id: String,
    val displayName: String,
    val efforts: List<Effort>,
    val defaultEffort: String?,
) {
    /** One reasoning effort a model accepts ("low", "medium", ...). */
    data class Effort(val id: String, val description: String? = null)
}
