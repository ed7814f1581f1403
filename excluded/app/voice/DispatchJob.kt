/*
 * Feeds every event from the launcher's controller session into a TurnCollector and suspends until
 * the event stream ends.
 */
package app.voice

import collectors.TurnCollector

class DispatchJob(
    private val service: SpeechLauncher,
    private val result: String,
    private val tracker: VoiceTurnTracker
) {

    suspend fun run() {
        service.controller.session.events.collect(TurnCollector(service, result, tracker, 1))
    }
}
