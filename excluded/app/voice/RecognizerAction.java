/*
 * Runs one of three dictation actions on a DictationController, chosen by kind when invoke is
 * called. Kind 0 asks an active session to stop, either stopping the recognizer and waiting for
 * final results or resetting at once. Kind 1 starts a session when none is active: it chooses a
 * recognition service, opens a new session id and attaches RecognitionCallbacks. Any other kind
 * stops the recognizer and sets the phase to IDLE. Each branch first reads the current state from
 * stateFlow, so an action that does not fit the current phase does nothing and returns z_2.a.
 */
package app.voice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import X5.J_2;
import X5.V_2;
import I5.a_2;
import J5.l_2;
import t5.z_2;
import u5.o_2;
import u5.m_2;
import app.miri.support.OffsetMapper;

public final class RecognizerAction implements a_2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value.
     */
    public final int kind;
    public final DictationController controller;

    public RecognizerAction(DictationController dictationController, int i) {
        this.kind = i;
        this.controller = dictationController;
    }

    @Override
    public final Object invoke() {
        RecognizerCandidate recognitionCandidates;
        RecognizerCandidate fallback;
        Object candidate;
        RecognizerCandidate recognizerCandidate;
        z_2 unit = z_2.a;
        DictationController dictationController = this.controller;
        switch (this.kind) {
            case 0:
                DictationState dictationState = (DictationState) dictationController.stateFlow.getValue();
                if (dictationState.isActive()) {
                    DictationPhase dictationPhase = DictationPhase.STOPPING;
                    // A second stop request while already STOPPING is ignored, so this path posts
                    // the delayed runnable only once per stop.
                    if (dictationState.phase != dictationPhase) {
                        DictationState newState = DictationState.copy(dictationState, dictationPhase, null, 6);
                        dictationController.stateFlow.k(null, newState);
                        // When no round is in progress, for example after onResults cleared
                        // listening, there are no final results to wait for, so the controller
                        // resets at once.
                        if (dictationController.listening) {
                            SpeechRecognizer speechRecognizer = dictationController.recognizer;
                            if (speechRecognizer != null) {
                                speechRecognizer.stopListening();
                            }
                            // Gives the recognizer a few seconds to deliver its final results.
                            dictationController.handler.postDelayed(dictationController.restartRunnable, 4000L);
                        } else {
                            dictationController.reset(false);
                        }
                    }
                }
                return unit;
            case 1:
                if (!((DictationState) dictationController.stateFlow.getValue()).isActive()) {
                    Context context = dictationController.context;
                    // Lists the installed services that handle the
                    // android.speech.RecognitionService intent; entries without serviceInfo are
                    // dropped before conversion to RecognizerCandidate.
                    List queryIntentServices = context.getPackageManager().queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
                    l_2.d(queryIntentServices, "queryIntentServices(...)");
                    ArrayList arrayList = new ArrayList();
                    Iterator it = queryIntentServices.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ServiceInfo serviceInfo = ((ResolveInfo) it.next()).serviceInfo;
                            if (serviceInfo != null) {
                                arrayList.add(serviceInfo);
                            }
                        } else {
                            ArrayList arrayList2 = new ArrayList(o_2.O(arrayList, 10));
                            Iterator it2 = arrayList.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    ServiceInfo serviceInfo2 = (ServiceInfo) it2.next();
                                    String str = serviceInfo2.packageName;
                                    l_2.d(str, "packageName");
                                    String str2 = serviceInfo2.name;
                                    l_2.d(str2, "name");
                                    arrayList2.add(new RecognizerCandidate(str, str2));
                                } else {
                                    // The default recognizer is read from the
                                    // voice_recognition_service secure setting as a flattened
                                    // component name; a missing or unparsable value leaves
                                    // recognitionCandidates null.
                                    String string = Settings.Secure.getString(context.getContentResolver(), "voice_recognition_service");
                                    if (string != null) {
                                        ComponentName unflattenFromString = ComponentName.unflattenFromString(string);
                                        if (unflattenFromString != null) {
                                            String packageName = unflattenFromString.getPackageName();
                                            l_2.d(packageName, "getPackageName(...)");
                                            String className = unflattenFromString.getClassName();
                                            l_2.d(className, "getClassName(...)");
                                            recognitionCandidates = new RecognizerCandidate(packageName, className);
                                        } else {
                                            recognitionCandidates = null;
                                        }
                                    } else {
                                        recognitionCandidates = null;
                                    }
                                    List recognizerPackages2 = RecognizerPackages.recognizerPackages;
                                    String packageName2 = context.getPackageName();
                                    l_2.d(packageName2, "getPackageName(...)");
                                    // Never use this app's own recognition service.
                                    ArrayList arrayList3 = new ArrayList();
                                    for (Object f : arrayList2) {
                                        if (!((RecognizerCandidate) f).packageName.equals(packageName2)) {
                                            arrayList3.add(f);
                                        }
                                    }
                                    // Preferred packages first, then the system default, then any service.
                                    Iterator it3 = RecognizerPackages.recognizerPackages.iterator();
                                    // The outer loop walks RecognizerPackages.recognizerPackages
                                    // in order and stops at the first package that has a service
                                    // in arrayList3. For example, with preferred packages P then
                                    // Q, and only Q and R installed, Q's service is picked even if
                                    // R is the default.
                                    while (true) {
                                        if (it3.hasNext()) {
                                            String str3 = (String) it3.next();
                                            Iterator it4 = arrayList3.iterator();
                                            while (true) {
                                                if (it4.hasNext()) {
                                                    candidate = it4.next();
                                                    if (((RecognizerCandidate) candidate).packageName.equals(str3)) {
                                                        break;
                                                    }
                                                } else {
                                                    candidate = null;
                                                    break;
                                                }
                                            }
                                            recognizerCandidate = (RecognizerCandidate) candidate;
                                            if (recognizerCandidate != null) {
                                                break;
                                            }
                                        } else {
                                            recognizerCandidate = null;
                                            break;
                                        }
                                    }
                                    // With no preferred match, the default is used only when
                                    // arrayList3.contains reports it present; otherwise the
                                    // candidate is whatever m_2.j0 yields from arrayList3.
                                    if (recognizerCandidate == null) {
                                        if (recognitionCandidates != null) {
                                            fallback = !arrayList3.contains(recognitionCandidates) ? null : recognitionCandidates;
                                        } else {
                                            fallback = null;
                                        }
                                        recognizerCandidate = fallback == null ? (RecognizerCandidate) m_2.j0(arrayList3) : fallback;
                                    }
                                    ComponentName componentName = recognizerCandidate != null ? new ComponentName(recognizerCandidate.packageName, recognizerCandidate.className) : null;
                                    J_2 eventChannel = dictationController.eventFlow;
                                    // With no usable service, only the NO_RECOGNIZER event is
                                    // sent; the state and transcript are left untouched.
                                    if (componentName == null) {
                                        eventChannel.q(RecognizerError.NO_RECOGNIZER);
                                        return unit;
                                    }
                                    // Each session starts with a new transcript, so text from a
                                    // previous session is not joined into this one.
                                    dictationController.transcript = new OffsetMapper(10);
                                    DictationPhase dictationPhase2 = DictationPhase.STARTING;
                                    // lastUpdate is incremented to form the new session id. For
                                    // example, 4 becomes 5, and any callbacks or restart tasks
                                    // still holding 4 then fail their id check.
                                    long j = dictationController.lastUpdate + 1;
                                    dictationController.lastUpdate = j;
                                    DictationState newState2 = new DictationState(dictationPhase2, j, 4);
                                    V_2 mutableStateFlow = dictationController.stateFlow;
                                    // The STARTING state is stored before the recognizer exists,
                                    // so its first onReadyForSpeech finds STARTING and moves the
                                    // state to LISTENING.
                                    mutableStateFlow.k(null, newState2);
                                    SpeechRecognizer createSpeechRecognizer;
                                    try {
                                        createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context, componentName);
                                    } catch (RuntimeException e) {
                                        RecognizerError recognizerError = RecognizerError.UNAVAILABLE;
                                        dictationController.reset(true);
                                        eventChannel.q(recognizerError);
                                        return unit;
                                    }
                                    dictationController.recognizer = createSpeechRecognizer;
                                    // The listener is bound to the id of the state just stored,
                                    // which ties its callbacks to this session only.
                                    long j2 = ((DictationState) mutableStateFlow.getValue()).id;
                                    createSpeechRecognizer.setRecognitionListener(new RecognitionCallbacks(dictationController, j2));
                                    createSpeechRecognizer.startListening(dictationController.buildRecognizerIntent());
                                    // listening is set only after startListening returns; it marks
                                    // a round in progress for the stop branch above.
                                    dictationController.listening = true;
                                    return unit;
                                }
                            }
                        }
                    }
                } else {
                    return unit;
                }
            default:
                // Unlike kind 0, this does not wait for final results: the recognizer is stopped
                // and the phase is set to IDLE straight away.
                if (((DictationState) dictationController.stateFlow.getValue()).isActive()) {
                    dictationController.stopRecognizer();
                    V_2 mutableStateFlow2 = dictationController.stateFlow;
                    mutableStateFlow2.k(null, DictationState.copy((DictationState) mutableStateFlow2.getValue(), DictationPhase.IDLE, null, 6));
                }
                return unit;
        }
    }
}
