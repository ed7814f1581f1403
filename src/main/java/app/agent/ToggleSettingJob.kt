/*
 * Stops the voice session, passing false to stop.
 */
package app.agent

private suspend fun CodexSession.toggleSettingJob() {
    voiceSession.stop(false)
}
