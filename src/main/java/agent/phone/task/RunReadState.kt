/*
 * Returns whatever the handler's state reader produces, suspending while it runs.
 */
package agent.phone.task

suspend fun runReadState(handler: PhoneActionHandler): Any? = handler.stateReader()
