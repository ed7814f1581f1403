/*
 * Owns the platform SpeechRecognizer for dictation and the observable state around it. stateFlow
 * holds the DictationState, levelFlow an input level, and eventChannel RecognizerError events.
 * RecognizerAction starts, stops and cancels sessions, RecognitionCallbacks feeds recognizer
 * events back, and RestartListeningTask resumes listening between results; all of them share
 * recognizer, isListening, resultBuffer and sessionId. handler is bound to the main looper, and
 * runOnMainThread moves actions onto it.
 */
package app.audio;

import app.voice.DictationPhase;
import app.voice.RecognizerPackages;

import app.voice.DictationState;

import app.agent.ProviderFactory;
import app.talvalix.text.CollectionsHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import dev.dalmedor.app.AgentApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class SpeechRecognizerController {
  public SpeechRecognizer recognizer;
  public boolean isListening;
  public final J5.a_2 dispatcher;
  public final Context context;
  public final Handler handler;
  public final Y5.V_2 stateFlow;
  public final Y5.V_2 levelFlow;
  public final Y5.J_2 eventChannel;
  public com.google.android.gms.common.internal.n_2 resultBuffer;
  public long sessionId;
  public final A1.q_2 restartTask;
  public final Y5.F stateFlowView;
  public final Y5.F levelFlowView;
  public final Y5.E eventFlowView;

  public SpeechRecognizerController(final AgentApplication application) {
    // dispatcher supplies the locale list that buildRecognizerIntent turns into language extras.
    ProviderFactory provider = new ProviderFactory(6);
    this.dispatcher = provider;
    this.context = application.getApplicationContext();
    this.handler = new Handler(Looper.getMainLooper());
    this.stateFlow = Y5.K_2.b((Object)(new DictationState((DictationPhase)null, 0L, 7)));
    this.levelFlow = Y5.K_2.b((Object)0.0F);
    // DROP_OLDEST makes a full channel discard its oldest events instead of holding up the sender.
    this.eventChannel = Y5.K_2.a(0, 4, X5.a_2.DROP_OLDEST, 1);
    this.resultBuffer = new com.google.android.gms.common.internal.n_2();
    // Session ids start from the current time in milliseconds and grow by one for each started
    // session.
    this.sessionId = System.currentTimeMillis();
    this.restartTask = new A1.q_2(this, 17);
    this.stateFlowView = new Y5.F(this.stateFlow);
    this.levelFlowView = new Y5.F(this.levelFlow);
    this.eventFlowView = new Y5.E(this.eventChannel);
  }

  public final void stop(final boolean preserveResult) {
    Y5.V_2 flow = this.stateFlow;
    // stop does nothing when the state is inactive, so a second call, or a call after cancel, has
    // no effect.
    if (!((DictationState) flow.getValue()).isActive()) return;

    // When the flag is true, resultBuffer.a(null) is applied before the text is joined. onError
    // and a failed start pass true; a stop with nothing pending passes false.
    if (preserveResult) {
        com.google.android.gms.common.internal.n_2 resultBuffer = this.resultBuffer;
        resultBuffer.a(null);
    }

    // The recognizer is released before IDLE is published, so IDLE is never observed while a
    // recognizer is still attached.
    this.releaseRecognizer();

    Object obj = flow.getValue();
    DictationPhase phase = DictationPhase.IDLE;
    com.google.android.gms.common.internal.n_2 buffer = this.resultBuffer;
    // The final text is the join of resultBuffer.a and resultBuffer.b, the same join the callbacks
    // use for intermediate text.
    String text = CollectionsHelper.joinText(buffer.a, buffer.b);

    DictationState newState = DictationState.copy((DictationState) obj, phase, text, 2);
    flow.k(null, newState);
  }

  public final void runOnMainThread(final J5.a_2 action) {
    Looper mainLooper = Looper.getMainLooper();
    Looper currentLooper = Looper.myLooper();
    // If K5.l_2.a accepts the current and main loopers, the action runs inline. Otherwise it is
    // posted to the main-looper handler, wrapped in W0.s_2.
    if (K5.l_2.a(currentLooper, mainLooper)) {
        action.invoke();
    } else {
        this.handler.post(new W0.s_2(action, 2));
    }
  }

  public final void releaseRecognizer() {
    // A pending restartTask is removed first so it cannot fire after the release.
    this.handler.removeCallbacks((Runnable)this.restartTask);
    this.isListening = false;

    Float zeroVal = 0.0f;
    Y5.V_2 levelFlow = this.levelFlow;
    levelFlow.k(null, zeroVal);

    SpeechRecognizer recognizer = this.recognizer;
    if (recognizer == null) return;
    // The field is cleared before cancel and destroy, so a second call returns early. Failures
    // from either call go to a1.d_2.h instead of propagating, so destroy still runs when cancel
    // throws.
    this.recognizer = null;

    try {
        recognizer.cancel();
    } catch (final Throwable t) {
        a1.d_2.h(t);
    }
    try {
        recognizer.destroy();
    } catch (final Throwable t) {
        a1.d_2.h(t);
    }
}

  public final Intent buildRecognizerIntent() {
    List<String> list = RecognizerPackages.packages;
    Iterable iterable = (List)this.dispatcher.invoke();

    // Locales with an empty language are dropped before they are turned into language tags.
    Collection destination = (Collection)(new ArrayList());
    for (Object obj : iterable) {
        Locale it = (Locale)obj;
        String language = it.getLanguage();
        if (language.length() > 0) {
            ((List)destination).add(obj);
        }
    }

    Collection collection = (Collection)(new ArrayList(v5.o_2.k0(destination, 10)));
    for (Object obj : (Iterable)destination) {
        collection.add(((Locale)obj).toLanguageTag());
    }

    List localTags = (List)collection;
    String DefaultFallback = "en-US";
    // v5.m_2.T0 combines en-US with the tags as a fallback.
    List fallbackList = v5.m_2.T0(localTags, DefaultFallback);

    HashSet set = new HashSet();
    Collection dedupedCollection = (Collection)(new ArrayList());
    for (Object obj : fallbackList) {
        String tag = (String)obj;
        String lang = Locale.forLanguageTag(tag).getLanguage();
        // Only the first tag for each language survives. For example, given en-GB, de-DE, en-US,
        // the result is en-GB, de-DE.
        if (set.add(lang)) {
            dedupedCollection.add(obj);
        }
    }

    List localeTags = v5.m_2.a1(dedupedCollection, 4);

    String voiceRecognizeAction = "android.speech.action.RECOGNIZE_SPEECH";
    Intent intent = new Intent(voiceRecognizeAction);
    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
    List primaryLocales = (List)localeTags;
    String primaryLang = (String)v5.m_2.D0(primaryLocales);
    intent.putExtra("android.speech.extra.LANGUAGE", primaryLang);

    String additionalLangs = "android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES";
    List additionalSlice = v5.m_2.z0(primaryLocales, 1);

    Object[] arr = additionalSlice.toArray(new String[0]);
    String[] additionalArray = (String[])arr;
    intent.putExtra(additionalLangs, additionalArray);

    String partialResultsKey = "android.speech.extra.PARTIAL_RESULTS";
    intent.putExtra(partialResultsKey, true);
    intent.putExtra("android.speech.extra.MAX_RESULTS", 1);

    String callingPackage = "calling_package";
    String pkg = this.context.getPackageName();
    intent.putExtra(callingPackage, pkg);

    int androidApiLevel = 34;
    int localeCount = localeTags.size();
    // Language detection and switching are requested only on API 34 or later, and only when more
    // than one tag remains. Both allowed lists are the full localeTags list.
    if (Build.VERSION.SDK_INT >= androidApiLevel && localeCount > 1) {
        intent.putExtra("android.speech.extra.ENABLE_LANGUAGE_DETECTION", true);
        ArrayList<String> detectionList = new ArrayList<String>(primaryLocales);
        intent.putStringArrayListExtra("android.speech.extra.LANGUAGE_DETECTION_ALLOWED_LANGUAGES", detectionList);
        intent.putExtra("android.speech.extra.ENABLE_LANGUAGE_SWITCH", "balanced");
        ArrayList<String> switchList = new ArrayList<String>(primaryLocales);
        intent.putStringArrayListExtra("android.speech.extra.LANGUAGE_SWITCH_ALLOWED_LANGUAGES", switchList);
    }

    return intent;
}
}
