/*
 * The launcher under the names the voice loops use: runtime is its container, and send starts a
 * watched voice session for a message (start's answer is dropped).
 */
package app.voice

import app.tasks.AgentRuntime

val SpeechLauncher.runtime: AgentRuntime get() = graph

fun SpeechLauncher.send(message: JudgeMessage) {
    start(message)
}
