package app.agent

/** The container (AgentRuntime) under the name its small session jobs receive it by. */
typealias CodexSession = AgentRuntime
