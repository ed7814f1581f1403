/*
 * Records an unknown outcome for a task inside the handler's runSafely wrapper.
 */
package agent.phone.task

suspend fun reportOutcome(handler: PhoneActionHandler, taskName: String): Any? {
    return handler.runSafely { reportUnknownOutcome(handler, taskName) }
}
