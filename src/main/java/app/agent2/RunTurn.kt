package app.agent2

/** One turn a routine puts in a chat: the model's [prompt] (null: show [text] only) and the user-visible [text]. */
data class RunTurn(val sessionId: String, val prompt: String?, val text: String)
