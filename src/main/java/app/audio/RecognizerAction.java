/*
 * Runs one of three dictation commands on a SpeechRecognizerController, chosen by actionId: 0
 * stops, 1 picks a recognition service and starts a new session, and any other value cancels. Each
 * branch reads and rewrites the controller's stateFlow. The start branch binds a
 * RecognitionCallbacks to the new session id, so callbacks from older sessions are ignored. Errors
 * go out on the controller's eventChannel rather than being thrown.
 */
package app.audio;

import app.voice.DictationPhase;
import app.voice.RecognizerPackages;

import app.voice.RecognizerCandidate;

import app.voice.DictationState;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* Speech recognition action */
public final class RecognizerAction implements J5.a_2 {
  public final SpeechRecognizerController controller;

  public RecognizerAction(final SpeechRecognizerController controller, int actionId) {
    this.actionId = actionId;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    u5.z_2 unit = u5.z_2.a;
    SpeechRecognizerController ctr = this.controller;
    switch (this.actionId) {
      case 0: {
        // Stop listening
        DictationState state = (DictationState) ctr.stateFlow.getValue();
        // Stopping applies only to an active session and does nothing if a stop is already under
        // way, so repeated stop requests have no further effect.
        if (!state.isActive()) return unit;
        if (state.phase == DictationPhase.STOPPING) return unit;
        DictationState updatedState =
                DictationState.copy(state, DictationPhase.STOPPING, null, 6);
        Y5.V_2 flowRef = ctr.stateFlow;
        flowRef.k(null, updatedState);
        // While the recognizer is listening, stopListening lets it deliver its last results, and
        // restartTask is scheduled 4000 ms later; releaseRecognizer removes it again. When not
        // listening there is nothing to wait for, so the session ends at once through stop(false).
        if (ctr.isListening) {
          SpeechRecognizer recognizer = ctr.recognizer;
          if (recognizer != null) recognizer.stopListening();
          ctr.handler.postDelayed(ctr.restartTask, 4000L);
        } else {
          ctr.stop(false);
        }
        return unit;
      }
      case 1: {
        // Pick a recognizer service and start listening
        if (((DictationState) ctr.stateFlow.getValue()).isActive()) return unit;
        Context context = ctr.context;
        // Every installed service that answers the RecognitionService intent becomes a candidate;
        // entries without serviceInfo are skipped.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(
                new Intent("android.speech.RecognitionService"), 0);
        ArrayList<ServiceInfo> serviceInfoList = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
          ServiceInfo serviceInfo = resolveInfo.serviceInfo;
          if (serviceInfo != null) serviceInfoList.add(serviceInfo);
        }
        int sizeEstimate = v5.o_2.k0(serviceInfoList, 10);
        ArrayList candidateList = new ArrayList(sizeEstimate);
        for (ServiceInfo serviceInfo : serviceInfoList) {
          String pkgName = serviceInfo.packageName;
          String className = serviceInfo.name;
          candidateList.add(new RecognizerCandidate(pkgName, className));
        }
        ContentResolver resolver = context.getContentResolver();
        // The system's chosen recognizer is read from the secure setting. A missing or unparsable
        // value leaves preferredCandidate null.
        String settingVal = Settings.Secure.getString(resolver, "voice_recognition_service");
        RecognizerCandidate preferredCandidate = null;
        if (settingVal != null) {
          ComponentName compName = ComponentName.unflattenFromString(settingVal);
          if (compName != null) {
            RecognizerCandidate rc = new RecognizerCandidate(
                    compName.getPackageName(), compName.getClassName());
            preferredCandidate = rc;
          }
        }
        // Resolve recognizer
        List<String> knownPackages = RecognizerPackages.packages;
        String contextPkg = context.getPackageName();
        ArrayList filtered = new ArrayList();
        for (Object obj : candidateList) {
          RecognizerCandidate rc = (RecognizerCandidate) obj;
          // The app's own package is excluded, so it never picks itself as the recognizer.
          if (!rc.packageName.equals(contextPkg)) filtered.add(obj);
        }
        RecognizerCandidate best = null;
        // RecognizerPackages.packages is walked in order, and the first package that has an
        // installed candidate wins over the system setting. Example: with packages [A, B] and
        // candidates B and C, B is chosen even when the setting names C.
        Iterator pkgIter = RecognizerPackages.packages.iterator();
        while (pkgIter.hasNext()) {
          String pkgName = (String) pkgIter.next();
          Iterator cIter = filtered.iterator();
          RecognizerCandidate matched = null;
          while (true) {
            if (!cIter.hasNext()) break;
            Object c = cIter.next();
            if (((RecognizerCandidate) c).packageName.equals(pkgName)) {
              matched = (RecognizerCandidate) c;
              break;
            }
          }
          if (matched != null) {
            best = matched;
            break;
          }
        }
        if (best == null) {
          RecognizerCandidate preferredMatch = preferredCandidate;
          if (preferredMatch != null) {
            // The system choice is used only if it is still among the filtered candidates,
            // compared with RecognizerCandidate.equals. Otherwise the choice falls to v5.m_2.F0 of
            // the filtered list.
            if (filtered.contains(preferredCandidate)) {
              preferredMatch = preferredCandidate;
            } else {
              preferredMatch = null;
            }
          }
          if (preferredMatch == null) {
            preferredMatch = (RecognizerCandidate) v5.m_2.F0(filtered);
          }
          RecognizerCandidate result = preferredMatch;
          best = result;
        }
        RecognizerCandidate chosen = best;
        ComponentName finalName;
        if (chosen != null) {
          finalName = new ComponentName(chosen.packageName, chosen.className);
        } else {
          finalName = null;
        }
        Y5.J_2 channel = ctr.eventChannel;
        // With no usable service, NO_RECOGNIZER is sent on eventChannel and the state is left
        // unchanged.
        if (finalName == null) {
          // No recognizer found
          RecognizerError error = RecognizerError.NO_RECOGNIZER;
          channel.q(error);
          return unit;
        }
        // A fresh buffer drops any text left from the previous session.
        ctr.resultBuffer = new com.google.android.gms.common.internal.n_2();
        DictationPhase phaseToSet = DictationPhase.STARTING;
        // new session
        long newSessionId = ctr.sessionId + 1;
        ctr.sessionId = newSessionId;
        DictationState newState = new DictationState(phaseToSet, ctr.sessionId, 4);
        Y5.V_2 flow = ctr.stateFlow;
        flow.k(null, newState);
        SpeechRecognizer recognizer;
        try {
          recognizer = SpeechRecognizer.createSpeechRecognizer(context, finalName);
        } catch (RuntimeException ex) {
          RecognizerError errCode = RecognizerError.UNAVAILABLE;
          ctr.stop(true);
          channel.q(errCode);
          return unit;
        }
        ctr.recognizer = recognizer;
        // The callbacks capture the id from the state just published; isActiveSession later
        // compares against this token.
        DictationState st = (DictationState) flow.getValue();
        long stId = st.id;
        RecognitionCallbacks callbacks = new RecognitionCallbacks(ctr, stId);
        recognizer.setRecognitionListener(callbacks);
        Intent recIntent = ctr.buildRecognizerIntent();
        recognizer.startListening(recIntent);
        ctr.isListening = true;
        return unit;
      }
      default: {
        // Cancel listening
        if (!((DictationState) ctr.stateFlow.getValue()).isActive()) return unit;
        // Cancel releases the recognizer and sets IDLE directly, without going through stop, so
        // resultBuffer is not joined into the state.
        ctr.releaseRecognizer();
        Y5.V_2 flow = ctr.stateFlow;
        DictationState updatedState =
                DictationState.copy((DictationState) flow.getValue(), DictationPhase.IDLE, null, 6);
        flow.k(null, updatedState);
        return unit;
      }
    }
  }

  public final int actionId;
}
