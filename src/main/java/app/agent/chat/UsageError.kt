package app.agent.chat

/** A usage limit that is used up; [resetsAt] is in epoch seconds. Thrown before a turn that would be refused. */
class UsageError(
    message: String,
    val kind: app.agent2.ErrorInfo?,
    val resetsAt: Long?,
) : IllegalStateException(message)
