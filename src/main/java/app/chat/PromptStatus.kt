package app.chat

/** Where a question to the user stands: asked and waiting, or answered. */
enum class PromptStatus {
    ASKED,
    ANSWERED,
}
