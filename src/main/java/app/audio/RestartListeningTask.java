/*
 * Restarts listening on the controller's current recognizer for one session;
 * RecognitionCallbacks.onResults posts it. It acts only if the state still carries the token's id
 * and is STARTING or LISTENING, so a task that outlives its session, or runs after a stop, does
 * nothing.
 */
package app.audio;

import app.voice.DictationPhase;
import app.voice.DictationState;

import android.speech.SpeechRecognizer;

public final class RestartListeningTask implements Runnable {
  public final long token;
  public final SpeechRecognizerController controller;

  public RestartListeningTask(final SpeechRecognizerController controller, final long token) {
    this.controller = controller;
    this.token = token;
  }

  @Override
  public final void run() {
    DictationState state = (DictationState) this.controller.stateFlow.getValue();
    if (state.id == this.token
        && v5.l_2.f0(new DictationPhase[] {DictationPhase.STARTING,
            DictationPhase.LISTENING}).contains(state.phase)) {
      SpeechRecognizer recognizer = this.controller.recognizer;
      if (recognizer != null) {
        recognizer.startListening(this.controller.buildRecognizerIntent());
        this.controller.isListening = true;
      }
    }
  }
}
