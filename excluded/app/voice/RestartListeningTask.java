/*
 * Starts another listening round on a session's existing recognizer after onResults posts this
 * task to the controller's handler.
 */
package app.voice;

import android.speech.SpeechRecognizer;

import u5.E;

public final class RestartListeningTask implements Runnable {
    public final DictationController controller;
    public final long sessionId;

    public RestartListeningTask(DictationController dictationController, long j) {
        this.controller = dictationController;
        this.sessionId = j;
    }

    @Override
    public final void run() {
        DictationController dictationController = this.controller;
        DictationState dictationState = (DictationState) dictationController.stateFlow.getValue();
        // Returns unless the posting session is still current and its phase is STARTING or
        // LISTENING, so a stop or a new session in between leaves the recognizer alone.
        if (dictationState.id != this.sessionId || !E.i0(new DictationPhase[]{DictationPhase.STARTING, DictationPhase.LISTENING}).contains(dictationState.phase)) {
            return;
        }
        SpeechRecognizer speechRecognizer = dictationController.recognizer;
        if (speechRecognizer != null) {
            // The recognizer is reused rather than recreated; when it is null nothing starts and
            // listening keeps its value.
            speechRecognizer.startListening(dictationController.buildRecognizerIntent());
            dictationController.listening = true;
        }
    }
}
