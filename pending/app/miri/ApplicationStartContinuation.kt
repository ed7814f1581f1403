package app.miri

/**
 * Passes the application and settings to requestExactAlarmPermission and returns its result.
 */
internal suspend fun applicationStartContinuation(
    owner: dev.dalmedor.app.AgentApplication,
    settings: app.agent2.ActionGateway
) = MiriWakeWordHelper.requestExactAlarmPermission(
    owner,
    settings
)
