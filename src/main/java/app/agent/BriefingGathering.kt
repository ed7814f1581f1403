/*
 * The start of a daily briefing from its screen: a new run gathers the day (BriefingCollector)
 * with the screen's briefing settings, each source's progress shown on the run as it comes in,
 * and the gathered day then waits in pendingRequest for the screen's "play with fresh data"
 * (MainActionHandler 22), which the caller hands in as play.
 */
package app.agent

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.voice.BriefingCollector
import app.voice.BriefingRun
import app.voice.PlaybackPhase
import events.edit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Nothing starts while a run is gathering or a briefing is playing. With every source off the
 * run waits for the user to choose sources (CHOOSING) and nothing is played.
 */
fun MainViewModel.gatherBriefing(play: () -> Unit): Job? {
    if (uiState.value.briefing?.phase == PlaybackPhase.GATHERING || statusJob?.isActive == true) return null
    updateState { it.edit(briefing = BriefingRun(PlaybackPhase.GATHERING, LinkedHashMap<Any, Any>(), false, null, 0)) }
    val config = uiState.value.briefingConfig
    return viewModelScope.launch {
        val day = try {
            BriefingCollector(null, appContainer, getApplication<Application>(), config) { section, status ->
                uiState.update { ui ->
                    val run = ui.briefing
                    if (run == null || run.phase != PlaybackPhase.GATHERING) ui
                    else ui.edit(briefing = BriefingRun.`copyWith$default`(run, null, LinkedHashMap(run.sources).apply { put(section, status) }, null, null, null, 53))
                }
            }.collect(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.update { ui -> if (ui.briefing?.phase == PlaybackPhase.GATHERING) ui.edit(briefing = null) else ui }
            showError(e.message ?: e.toString())
            return@launch
        }
        pendingRequest = day
        var allOff = false
        uiState.update { ui ->
            val run = ui.briefing ?: return@update ui
            allOff = run.allSourcesOff()
            ui.edit(briefing = BriefingRun.`copyWith$default`(run, PlaybackPhase.CHOOSING, null, day, null, null, if (allOff) 50 else 51))
        }
        if (!allOff) play()
    }
}
