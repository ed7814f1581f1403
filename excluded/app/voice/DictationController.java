/*
 * Drives speech dictation: it exposes a state flow of DictationState, a level flow of floats and
 * an event flow, each also wrapped in a view object. reset ends an active session by stopping the
 * recognizer and publishing an IDLE state whose text joins the transcript's committed and partial
 * parts. stopRecognizer tears down the SpeechRecognizer and cancels any pending restart.
 * buildRecognizerIntent turns the preferred locales into a speech-recognition intent, and
 * runOnMainThread runs an action on the main looper.
 */
package app.voice;

import app.agent3.ServiceFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import app.miri.support.OffsetMapper;
import app.tasks2.TaskRunnable;
import dev.dalmedor.app.AgentApplication;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import results.ResultUtils;
import threads.MainThreadRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class DictationController {
    public final Context context;
    public final Function0 languageProvider;
    public final Handler handler;
    public final X5.V_2 stateFlow;
    public final X5.V_2 levelFlow;
    public final X5.J_2 eventFlow;
    public final X5.F stateView;
    public final X5.F levelView;
    public final X5.E eventView;
    public OffsetMapper transcript;
    public long lastUpdate;
    public SpeechRecognizer recognizer;
    public boolean listening;
    public final TaskRunnable restartRunnable;

    public DictationController(AgentApplication owner) {
        ServiceFactory languageProvider = new ServiceFactory(3);
        this.languageProvider = languageProvider;
        this.context = owner.getApplicationContext();
        // This main-looper handler both posts actions from other threads and schedules or removes
        // restartRunnable.
        this.handler = new Handler(Looper.getMainLooper());
        // Mask 7 gives phase IDLE, id 0 and empty text.
        X5.V_2 stateFlow = X5.K_2.b(new DictationState(null, 0L, 7));
        this.stateFlow = stateFlow;
        X5.V_2 levelFlow = X5.K_2.b(Float.valueOf(0.0f));
        this.levelFlow = levelFlow;
        // When the buffer is full, BufferOverflow.DROP_OLDEST discards the oldest event rather
        // than suspending the sender.
        X5.J_2 eventFlow = X5.K_2.a(0, 4, BufferOverflow.DROP_OLDEST, 1);
        this.eventFlow = eventFlow;
        this.transcript = new OffsetMapper(10);
        this.lastUpdate = System.currentTimeMillis();
        this.restartRunnable = new TaskRunnable(this, 16);
        this.stateView = new X5.F(stateFlow);
        this.levelView = new X5.F(levelFlow);
        this.eventView = new X5.E(eventFlow);
    }

    /**
     * Does nothing unless the state is active. With stopped true, the transcript's update(null)
     * runs before its committed and partial text is read. Mask 2 in copy keeps the id but takes
     * the given IDLE phase and the joined text.
     */
    public final void reset(boolean stopped) {
        X5.V_2 mutableStateFlow = this.stateFlow;
        if (!((DictationState)mutableStateFlow.getValue()).isActive()) return;
        if (stopped) this.transcript.update(null);
        stopRecognizer();
        DictationState dictationState = (DictationState)mutableStateFlow.getValue();
        DictationPhase dictationPhase = DictationPhase.IDLE;
        OffsetMapper offsetMapper = this.transcript;
        DictationState dictationState2 = DictationState.copy(dictationState, dictationPhase, ResultUtils.joinText((String)offsetMapper.committed, (String)offsetMapper.partial), 2);
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, dictationState2);
    }

    public final void runOnMainThread(Function0 action) {
        // On the main thread the action runs at once; from any other thread it is posted and runs
        // later.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
        } else {
            handler.post(new MainThreadRunnable(action, 2));
        }
    }

    /**
     * Pending restarts are removed first, so a queued restartRunnable no longer runs, and the
     * level drops to 0. The field is cleared before cancel and destroy, and each call is wrapped
     * separately so destroy still runs if cancel throws.
     */
    public final void stopRecognizer() {
        this.handler.removeCallbacks(this.restartRunnable);
        this.listening = false;
        Float value = 0.0f;
        X5.V_2 mutableStateFlow = this.levelFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, value);
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer != null) {
            this.recognizer = null;
            try {
                speechRecognizer.cancel();
            }
            catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
            try {
                speechRecognizer.destroy();
            }
            catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
        }
    }

    /**
     * Locales from languageProvider with an empty language code are dropped, and the rest become
     * BCP 47 tags. Only the first tag for each language is kept: from fr-FR, en-GB, fr-CA, the tag
     * fr-CA is dropped. The resulting list fills the LANGUAGE and additional-languages extras,
     * with partial results on and at most one result.
     */
    public final Intent buildRecognizerIntent() {
        List list = RecognizerPackages.recognizerPackages;
        List list2 = (List)this.languageProvider.invoke();
        Intrinsics.checkNotNullParameter(list2, "preferred");
        List list3Filtered = new ArrayList();
        for (Object obj : list2) {
            Object e = obj;
            String language = ((Locale)e).getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            if (language.length() > 0) ((ArrayList)list3Filtered).add(e);
        }
        List mappedList = new ArrayList(u5.o_2.O(list3Filtered, 10));
        for (Locale locale : (ArrayList<Locale>)list3Filtered) {
            mappedList.add(locale.toLanguageTag());
        }
        List list3Filtered1 = u5.m_2.x0(mappedList, "en-US");
        HashSet set = new HashSet();
        List list3Filtered2 = new ArrayList();
        // keep one tag per language
        for (Object obj2 : list3Filtered1) {
            Object e2 = obj2;
            if (set.add(Locale.forLanguageTag((String)e2).getLanguage())) ((ArrayList)list3Filtered2).add(e2);
        }
        List list3Filtered3 = u5.m_2.E0(list3Filtered2, 4);
        Intent intentPutExtra = new Intent("android.speech.action.RECOGNIZE_SPEECH").putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form").putExtra("android.speech.extra.LANGUAGE", (String)u5.m_2.h0(list3Filtered3)).putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", (String[])u5.m_2.d0(list3Filtered3, 1).toArray(new String[0])).putExtra("android.speech.extra.PARTIAL_RESULTS", true).putExtra("android.speech.extra.MAX_RESULTS", 1).putExtra("calling_package", this.context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        // On API 34 and later, when more than one language remains, the same list also enables
        // language detection and balanced language switching.
        if (Build.VERSION.SDK_INT >= 34 && list3Filtered3.size() > 1) {
            intentPutExtra.putExtra("android.speech.extra.ENABLE_LANGUAGE_DETECTION", true);
            intentPutExtra.putStringArrayListExtra("android.speech.extra.LANGUAGE_DETECTION_ALLOWED_LANGUAGES", new ArrayList(list3Filtered3));
            intentPutExtra.putExtra("android.speech.extra.ENABLE_LANGUAGE_SWITCH", "balanced");
            intentPutExtra.putStringArrayListExtra("android.speech.extra.LANGUAGE_SWITCH_ALLOWED_LANGUAGES", new ArrayList(list3Filtered3));
        }
        return intentPutExtra;
    }
}
