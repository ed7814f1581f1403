package app.engine

/** The engine a browser agent's session runs on: the chat engine (Codex app-server client). */
typealias TaskEngine = app.codex.session.AgentRuntime
