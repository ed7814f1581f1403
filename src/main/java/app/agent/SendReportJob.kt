/*
 * Posts a report with the reason code and the reply, cut to 20,000 characters, to the backend's
 * miri/report path, then shows a localized report-sent notice; if post throws, the notice is never
 * set.
 */
package app.agent

import app.ui.ReportReason
import dev.dalmedor.app.R
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class SendReportJob(
    private val owner: MainViewModel,
    private val reason: ReportReason,
    private val reply: String,
    private val note: String,
) {
    suspend operator fun invoke() {
        val client = owner.appContainer.backend

        client.post(
            "miri/report",
            buildJsonObject {
                put("reason", reason.code)
                put("reply", reply.take(20_000))
                // A note of only whitespace is omitted; otherwise the trimmed text is cut to 1,000
                // characters.
                note.trim().takeIf { it.isNotEmpty() }?.let { put("note", it.take(1000)) }
            },
            60_000,
        )
        owner.uiState.update { it.copy(notice = owner.getLocalizedString(R.string.report_sent)) }
    }
}
