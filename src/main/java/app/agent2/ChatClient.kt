package app.agent2

/**
 * The chat engine the agent hosts start their own model sessions on: the Codex app-server client.
 * The hosts cast it to the name they use (app.engine.TaskEngine, app.codex.session.AgentRuntime).
 */
typealias ChatClient = app.codex.session.AgentRuntime
