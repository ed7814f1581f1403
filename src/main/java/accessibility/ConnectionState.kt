// The app's record of its accessibility service: the connected service (null while none is
// connected) as a state flow, and the refusal text used when an action needs the service.
package accessibility

import android.accessibilityservice.AccessibilityService

object ConnectionState {
    /** The connected accessibility service, or null. The service sets it on connect and clears it on unbind. */
    @JvmField
    val stateFlow: Y5.V_2 = X5.K_2.b(null) as Y5.V_2

    /** The same flow, read from Java as current.serviceFlow. */
    @JvmField
    val serviceFlow: Y5.V_2 = stateFlow

    @JvmField
    val current: ConnectionState = this

    @JvmField
    val instance: ConnectionState = this

    /** The same object, read from Kotlin as stateFlowView.stateFlow. */
    @JvmField
    val stateFlowView: ConnectionState = this

    /** The same flow, read from Kotlin as instance.service. */
    val service: Y5.V_2
        get() = stateFlow

    /**
     * The text an action fails with when it needs the service and it is not there. The application
     * sets it at start (the starter version's refusal); null means the caller's own message is used.
     */
    @JvmField
    @Volatile
    var cachedValue: String? = null

    val lastError: String?
        get() = cachedValue

    @JvmStatic
    fun isConnected(): Boolean = stateFlow.value != null

    /** Called by the accessibility service when the system connects it. */
    @JvmStatic
    fun connected(service: AccessibilityService) {
        stateFlow.value = service
    }

    /** Called by the accessibility service when it is unbound or destroyed. */
    @JvmStatic
    fun disconnected(service: AccessibilityService) {
        if (stateFlow.value === service) stateFlow.value = null
    }
}
