/*
 * Saves an "unknown" report for the task, whose result tells the user to check the phone instead
 * of repeating the action.
 */
package agent.phone.task

suspend fun reportUnknownOutcome(handler: PhoneActionHandler, taskName: String): Any? {
    return handler.saveReport(
        taskName,
        "unknown",
        json.JsonBridge.toRealObject(MiriToolPolicy.buildResult(
            "unknown",
            "The action started on the phone but its outcome is not known. It will not be repeated; the user should check on the phone.",
        )),
    )
}
