/*
 * Reads the account and publishes AccountChanged with it, but a failed read publishes nothing and
 * is dropped.
 */
package app.codex.session

import app.agent2.AccountChanged

internal suspend fun ResultPublisher(client: AgentRuntime) {
    runCatching { client.readAccount() }.onSuccess { AgentRuntime.publish(client, AccountChanged(it)) }
}
