/*
 * WhatsApp is driven through the app's accessibility service; stateFlowView is that service's
 * state (the connected service, or null), read as a flow.
 */
package app.whatsapp

import accessibility.ConnectionState
import kotlinx.coroutines.flow.StateFlow

object WhatsAppInvoker {
    @Suppress("UNCHECKED_CAST")
    val stateFlowView: StateFlow<Any?> = ConnectionState.stateFlow as StateFlow<Any?>
}
