/*
 * Suspends on AgentRuntime.poll for this client and returns its result as is.
 */
package app.codex.session

internal suspend fun ConnectionPoller(client: AgentRuntime) = AgentRuntime.poll(client)
