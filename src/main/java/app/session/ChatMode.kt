package app.session

/** How a chat session talks to the engine; the runtime's session uses the default mode. */
enum class ChatMode {
    DEFAULT,
}
