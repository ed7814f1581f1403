/*
 * Receives Android speech recognizer callbacks for one dictation session and turns them into
 * changes on the shared DictationController: its stateFlow, levelFlow, eventFlow, transcript and
 * listening flag. Before acting, each callback that does something checks that the controller's
 * current state still carries this object's sessionId and is active, so a recognizer left over
 * from an earlier session cannot alter a newer one. Partial and final results update the
 * transcript and recompute the displayed text. A final result either schedules
 * RestartListeningTask for another round or resets the controller, and errors reset it and may
 * emit a RecognizerError.
 */
package app.voice;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.List;

import X5.V_2;
import Z1.ResultUtils;
import app.miri.support.OffsetMapper;
import app.miri.support.UiHelpersKt;
import u5.m_2;

public final class RecognitionCallbacks implements RecognitionListener {
    public final DictationController controller;
    /**
     * Id of the state that was current when this listener was attached; every acting callback
     * compares it against DictationState.id.
     */
    public final long sessionId;

    public RecognitionCallbacks(DictationController dictationController, long j) {
        this.controller = dictationController;
        this.sessionId = j;
    }

    // Ignores callbacks from a recognizer session that is no longer current.
    public final boolean isCurrentSession() {
        DictationController dictationController = this.controller;
        // A matching id alone does not pass: once the state with this id is no longer active, late
        // callbacks from its recognizer are dropped as well.
        return ((DictationState) dictationController.stateFlow.getValue()).id == this.sessionId && ((DictationState) dictationController.stateFlow.getValue()).isActive();
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int i) {
        RecognizerError error;
        if (!this.isCurrentSession()) {
            return;
        }
        List recognizerPackages = RecognizerPackages.recognizerPackages;
        // Maps SpeechRecognizer ERROR_* codes onto RecognizerError groups; any code not listed
        // here falls to UNAVAILABLE.
        switch (i) {
            case 1:
            case 2:
            case 4:
            case 10:
            case 11:
                error = RecognizerError.NETWORK;
                break;
            case 3:
                error = RecognizerError.AUDIO;
                break;
            case 6:
            case 7:
                // Timeouts and missing matches are not reported.
                error = null;
                break;
            case 8:
                error = RecognizerError.BUSY;
                break;
            case 9:
                error = RecognizerError.PERMISSION;
                break;
            case 12:
            case 13:
                error = RecognizerError.LANGUAGE;
                break;
            default:
                error = RecognizerError.UNAVAILABLE;
                break;
        }
        DictationController dictationController = this.controller;
        // An error that arrives while a stop is in progress is not reported, but the controller is
        // still reset below.
        if (((DictationState) dictationController.stateFlow.getValue()).phase == DictationPhase.STOPPING) {
            error = null;
        }
        // reset runs before the event is sent, so anything reacting to the error sees the
        // controller after reset(true).
        dictationController.reset(true);
        if (error != null) {
            dictationController.eventFlow.q(error);
        }
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        String str;
        List<String> arrayList;
        if (!this.isCurrentSession()) {
            return;
        }
        DictationController dictationController = this.controller;
        // str stays null when the bundle or its results_recognition list is missing or m_2.j0
        // yields null, and a null str leaves transcript and state unchanged.
        if (bundle == null || ((arrayList = bundle.getStringArrayList("results_recognition")) == null || (str = (String) m_2.j0(arrayList)) == null)) {
            str = null;
        }
        if (str == null) {
            return;
        }
        OffsetMapper offsetMapper = dictationController.transcript;
        // Only partial is replaced and committed is kept, so each new partial result replaces the
        // previous one in the shown text instead of adding to it.
        offsetMapper.partial = str;
        V_2 mutableStateFlow = dictationController.stateFlow;
        DictationState newState = DictationState.copy((DictationState) mutableStateFlow.getValue(), null, ResultUtils.joinText((String) dictationController.transcript.committed, (String) dictationController.transcript.partial), 3);
        mutableStateFlow.k(null, newState);
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        if (!this.isCurrentSession()) {
            return;
        }
        DictationController dictationController = this.controller;
        // Only a STARTING state moves to LISTENING; later rounds started by RestartListeningTask
        // find the phase already LISTENING and change nothing.
        if (((DictationState) dictationController.stateFlow.getValue()).phase == DictationPhase.STARTING) {
            V_2 mutableStateFlow = dictationController.stateFlow;
            DictationState newState = DictationState.copy((DictationState) mutableStateFlow.getValue(), DictationPhase.LISTENING, null, 6);
            mutableStateFlow.k(null, newState);
        }
    }

    @Override
    public final void onResults(Bundle bundle) {
        String str;
        List<String> arrayList;
        if (!this.isCurrentSession()) {
            return;
        }
        DictationController dictationController = this.controller;
        // Cleared first, so a stop request from now on resets the controller directly instead of
        // calling stopListening and waiting for results.
        dictationController.listening = false;
        OffsetMapper offsetMapper = dictationController.transcript;
        if (bundle == null || ((arrayList = bundle.getStringArrayList("results_recognition")) == null || (str = (String) m_2.j0(arrayList)) == null)) {
            str = null;
        }
        // The final text goes to appendResult even when it is null; its boolean result, together
        // with the phase, decides below whether another round starts.
        boolean n = offsetMapper.appendResult(str);
        V_2 mutableStateFlow = dictationController.stateFlow;
        DictationState newState = DictationState.copy((DictationState) mutableStateFlow.getValue(), null, ResultUtils.joinText((String) dictationController.transcript.committed, (String) dictationController.transcript.partial), 3);
        mutableStateFlow.k(null, newState);
        // Keeps dictating with a fresh listening round unless a stop was requested.
        if (n && ((DictationState) mutableStateFlow.getValue()).phase != DictationPhase.STOPPING) {
            // The task is posted, not run here, and it carries sessionId, so it does nothing if
            // the session has stopped or been replaced by the time it runs.
            dictationController.handler.post(new RestartListeningTask(dictationController, this.sessionId));
        } else {
            // Reached when appendResult returns false or a stop was requested; the result text has
            // already been written into the state above, before this reset.
            dictationController.reset(false);
        }
    }

    @Override
    public final void onRmsChanged(float f) {
        if (this.isCurrentSession()) {
            V_2 mutableStateFlow = this.controller.levelFlow;
            // Smooths the normalized level with the previous value.
            float floatValue = (((Number) mutableStateFlow.getValue()).floatValue() * (1 - 0.5f)) + (UiHelpersKt.coerceFloat((f + 2.0f) / 12.0f, 0.0f, 1.0f) * 0.5f);
            List recognizerPackages = RecognizerPackages.recognizerPackages;
            mutableStateFlow.k(null, Float.valueOf(floatValue));
        }
    }
}
