/*
 * Refreshes pairing first, then reads the store's current allowed flag.
 */
package agent.phone.task

suspend fun readStateValue(host: WhatsAppController): Boolean {
    host.refreshPairing()
    return host.store.stateFlow.value.allowed
}
