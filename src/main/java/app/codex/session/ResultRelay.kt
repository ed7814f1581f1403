/*
 * Does the same as ResultPublisher: a successful account read publishes AccountChanged, and a
 * failed read is ignored.
 */
package app.codex.session

import app.agent2.AccountChanged

internal suspend fun ResultRelay(client: AgentRuntime) {
    runCatching { client.readAccount() }.onSuccess { AgentRuntime.publish(client, AccountChanged(it)) }
}
