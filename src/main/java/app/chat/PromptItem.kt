package app.chat

/** A question the assistant put to the user; [active] while its run is still going. */
data class PromptItem(
    val question: String,
    val status: PromptStatus,
    val active: Boolean,
    val answer: String? = null,
)
