/*
 * The phase of the live voice conversation as the voice controller's state reports it (its
 * state's phase): the voice judge and the turn-end watcher compare it with LISTENING, SPEAKING,
 * PAUSED and STOPPING. It is the connection phase the voice session publishes.
 */
package app.state

typealias ListeningState = app.talvalix.text.ConnectionPhase
