package agent.phone.task

/** Follows the phone-side state for the given task until cancelled. */
suspend fun observeStateAsync(host: WhatsAppController, taskName: String) {
    var first = true
    host.graph.session.state.collect { state ->
        val task = state.phoneAgent.task ?: return@collect
        // The first non-null task state is skipped, so only later changes are published. Null task
        // states don't use up this skip.
        if (first) {
            first = false
            return@collect
        }
        if (task.terminal) host.publisher.approve(taskName, task.done) else host.publisher.needs(taskName, task.done)
    }
}
