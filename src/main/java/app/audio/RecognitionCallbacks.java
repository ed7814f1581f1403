/*
 * Receives SpeechRecognizer events for one dictation session and turns them into changes to the
 * controller's state, its level and its error events. Each callback first checks isActiveSession,
 * so events from an older or finished session are dropped. Partial and final hypotheses go into
 * resultBuffer and are joined into the state's text. A final result either ends the session or
 * posts a RestartListeningTask with the same token, which keeps listening.
 */
package app.audio;

import app.voice.DictationPhase;
import app.voice.RecognizerPackages;

import app.voice.DictationState;

import app.talvalix.text.CollectionsHelper;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import java.util.List;

public final class RecognitionCallbacks implements RecognitionListener {
  public final SpeechRecognizerController controller;
  public final long sessionToken;

  public RecognitionCallbacks(final SpeechRecognizerController controller, final long sessionToken) {
    this.controller = controller;
    this.sessionToken = sessionToken;
  }

  /**
   * True only while the current state has this callback's id and is still active. A later start
   * changes the id, which makes this false.
   */
  public final boolean isActiveSession() {
    return ((DictationState) this.controller.stateFlow.getValue()).id == this.sessionToken
        && ((DictationState) this.controller.stateFlow.getValue()).isActive();
  }

  @Override
  public final void onBeginningOfSpeech() {
  }

  @Override
  public final void onBufferReceived(final byte[] bArr) {
  }

  @Override
  public final void onEndOfSpeech() {}

  @Override
  public final void onError(final int error) {
    if (!this.isActiveSession())
        return;

    List<String> list = RecognizerPackages.packages;
    RecognizerError mappedError = null;
    // Codes follow SpeechRecognizer's error constants. 1, 2, 4, 10 and 11 map to NETWORK, 3 to
    // AUDIO, 8 to BUSY, 9 to PERMISSION, and 12 and 13 to LANGUAGE. Any other code, such as 5,
    // maps to UNAVAILABLE.
    switch (error) {
        case 1:
        case 2:
        case 4:
        case 10:
        case 11:
            mappedError = RecognizerError.NETWORK;
            break;
        case 3:
            mappedError = RecognizerError.AUDIO;
            break;
        case 6:
        case 7:
            // Timeout or no match: not reported
            break;
        case 8:
            mappedError = RecognizerError.BUSY;
            break;
        case 9:
            mappedError = RecognizerError.PERMISSION;
            break;
        case 12:
        case 13:
            mappedError = RecognizerError.LANGUAGE;
            break;
        default:
            mappedError = RecognizerError.UNAVAILABLE;
            break;
    }

    SpeechRecognizerController ctx = this.controller;
    // An error that arrives after a stop was requested is not reported, but the session is still
    // ended below.
    if (((DictationState) ctx.stateFlow.getValue()).phase == DictationPhase.STOPPING) {
        mappedError = null;
    }

    this.controller.stop(true);
    if (mappedError != null) {
        Y5.J_2 channel = this.controller.eventChannel;
        channel.q(mappedError);
    }
  }

  @Override
  public final void onEvent(final int i, final Bundle bundle) {
  }

  @Override
  public final void onPartialResults(final Bundle bundle) {
    if (!this.isActiveSession())
        return;

    // --- Partial result handling ---
    SpeechRecognizerController cntrl = this.controller;

    String best = null;
    if (bundle != null) {
        ArrayList<String> results = bundle.getStringArrayList("results_recognition");
        if (results != null) {
            // The hypothesis is taken with v5.m_2.F0. A missing bundle or list leaves it null, and
            // the update is skipped.
            best = (String) v5.m_2.F0(results);
        }
    }
    if (best == null)
        return;

    com.google.android.gms.common.internal.n_2 resultAdder = cntrl.resultBuffer;
    // The partial replaces the previous one in resultBuffer.b, and resultBuffer.a is left as it
    // is. The state's text becomes the join of both.
    resultAdder.b = best;

    Y5.V_2 flow = cntrl.stateFlow;
    Object currentState = flow.getValue();
    DictationState prevState = (DictationState) currentState;

    // Join finalized text with partial
    com.google.android.gms.common.internal.n_2 resBuffer = cntrl.resultBuffer;
    String joined = CollectionsHelper.joinText(resBuffer.a, resBuffer.b);

    DictationState newState = DictationState.copy(prevState, null, joined, 3);
    flow.k(null, newState);
  }

  @Override
  public final void onReadyForSpeech(final Bundle bundle) {
    if (!this.isActiveSession())
        return;

    // --- Start listening phase entry ---
    SpeechRecognizerController ctrl = this.controller;
    DictationState currentState = (DictationState) ctrl.stateFlow.getValue();
    // Only a state still in STARTING moves to LISTENING. A restart within a session that is
    // already LISTENING leaves the phase alone.
    if (currentState.phase != DictationPhase.STARTING)
        return;

    Y5.V_2 stateRef = ctrl.stateFlow;
    DictationState state = (DictationState) stateRef.getValue();
    DictationState listeningState = DictationState.copy(state, DictationPhase.LISTENING, null, 6);
    stateRef.k(null, listeningState);
  }

  @Override
  public final void onResults(final Bundle bundle) {
    if (!this.isActiveSession())
        return;

    // --- Final STT result processing ---
    SpeechRecognizerController ctrl = this.controller;
    // isListening is cleared before the code decides whether to restart, so a stop in between ends
    // the session through stop(false) instead of stopListening.
    ctrl.isListening = false;

    com.google.android.gms.common.internal.n_2 adder = ctrl.resultBuffer;

    String best = null;
    if (bundle != null) {
        ArrayList<String> resultList = bundle.getStringArrayList("results_recognition");
        if (resultList != null) {
            best = (String) v5.m_2.F0(resultList);
        }
    }
    // resultBuffer.a(best) records the final hypothesis, and its boolean result decides below
    // whether listening continues.
    boolean isFinal = adder.a(best);

    Y5.V_2 stateFlow = ctrl.stateFlow;
    DictationState state = (DictationState) stateFlow.getValue();

    com.google.android.gms.common.internal.n_2 buffer = ctrl.resultBuffer;
    String combined = CollectionsHelper.joinText(buffer.a, buffer.b);

    DictationState updatedResult = DictationState.copy(state, null, combined, 3);
    stateFlow.k(null, updatedResult);

    // The session ends when the buffer returned false or a stop was requested. Otherwise listening
    // restarts on the main-thread handler with the same token, continuing the same session and
    // resultBuffer.
    if (!isFinal || ((DictationState) stateFlow.getValue()).phase == DictationPhase.STOPPING) {
        ctrl.stop(false);
        return;
    }
    ctrl.handler.post(new RestartListeningTask(ctrl, this.sessionToken));
  }

  @Override
  public final void onRmsChanged(final float rms) {
    if (this.isActiveSession()) {
        Y5.V_2 flowobj = this.controller.levelFlow;
        Object currentVal = flowobj.getValue();
        float newVal = ((Number) currentVal).floatValue();
        // The new level is half the previous level plus half of (rms + 2) / 12 passed to D3.b_2.q
        // with bounds 0 and 1. For example, rms 4 gives a scaled value of 0.5.
        newVal = newVal * 0.5f;
        List<String> unused = RecognizerPackages.packages;
        float clampedRms = D3.b_2.q((rms + 2.0f) / 12.0f, 0.0f, 1.0f);
        Float finalLevel = Float.valueOf(newVal + clampedRms * 0.5f);
        flowobj.k(null, finalLevel);
    }
  }
}
