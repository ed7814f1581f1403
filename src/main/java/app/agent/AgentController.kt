// The Kotlin files of this package name the runtime container AgentController; it is AgentRuntime.
package app.agent

typealias AgentController = AgentRuntime
