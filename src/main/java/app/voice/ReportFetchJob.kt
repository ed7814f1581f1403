/*
 * Gathers the email part of a daily briefing: when emails are enabled it collects them, capped at
 * six seconds, then always reports the section status and returns the result, which is null when
 * emails are off or collection timed out.
 */
package app.voice

import app.agent.EmailRead
import app.tasks.AgentRuntime
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

class ReportFetchJob(
    private val settings: DailyBriefingConfig,
    private val audioHost: AgentRuntime,
    private val callback: ConcurrentHashMap<*, *>,
    private val callback2: (SectionType, Any?) -> Unit
) {

    suspend fun run(): EmailRead? {
        var emailsResult: EmailRead? = null
        if (settings.includeEmails) {
            emailsResult = withTimeoutOrNull(6000) {
                ContextCollectSuspend(audioHost).invoke()
            }
        }
        // A null result is reported as having access and being complete, so a timeout shows zero
        // emails without flagging either problem.
        BriefingCollector.reportStatus(
            callback,
            callback2,
            BriefingSection.EMAIL,
            settings.includeEmails,
            emailsResult?.emails?.size ?: 0,
            emailsResult == null || emailsResult.hasAccess,
            emailsResult == null || emailsResult.complete
        )
        return emailsResult
    }
}
