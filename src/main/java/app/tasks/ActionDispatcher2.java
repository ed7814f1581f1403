/*
 * Routes one-argument callbacks to a target object: the kind fixed at construction picks the
 * branch of invoke that runs, and each branch casts both its argument and its receiver to the
 * types it expects. Many branches change one or two fields of AgentUiState with a retry loop. Each
 * pass of that loop rereads the current state, builds a copy with the change, and repeats until
 * state.i accepts it. Often the same value is first written to SharedPreferences or a store. Other
 * branches seek within the briefing player, choose a spoken language for text, open settings
 * screens or a browser from MainActivity, or hand work to schedulers, resolvers and coroutine
 * jobs. A receiver or argument of the wrong type for the kind fails with ClassCastException, so a
 * kind and its receiver must be chosen together.
 */
package app.tasks;

import accessibility.BaseAccessibilityService;

import app.agent3.BrowserTools;
import app.agent.GmailTool;
import app.agent.SettingsLabels;
import app.audio.Volume;
import app.talvalix.text.ChatMessage;
import app.agent.chat.ModelInfo;
import app.talvalix.text.ConnectionInfo;
import app.talvalix.text.ConnectionPhase;
import app.talvalix.text.ConnectionState;
import app.agent.chat.ModelInfo.Effort;
import app.checkout.ColorBlack;
import app.messages.InAppMessage;
import app.messages.MessageEvent;
import app.ui.ActionCards;
import app.ui.AgentUiState;
import app.ui.Attachment;
import app.ui.ShowcaseRequest;
import app.voice.AudioChunk;
import app.voice.AudioChunkBuffer;
import app.voice.AudioPlayer;
import app.voice.BriefingBuilder2;
import app.voice.BriefingPlayer;
import app.voice.BriefingPlayerState;
import app.voice.BriefingStore;
import app.voice.CarMode;
import app.voice.ConnectionLoop;
import app.voice.DailyBriefingConfig;
import app.voice.DriveMode;
import app.voice.MailItem;
import app.voice.MessageSummarizer;
import app.voice.MyDaySnapshot;
import app.voice.BriefingRun;
import app.voice.PlaceResolver;
import app.voice.PlaybackPhase;
import app.voice.RoutineScheduler;
import app.voice.SpokenTextFilter;
import app.voice.WakeMode;
import app.voice.WakeWordController;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.icu.util.ULocale;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLanguage;

import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.miri.MiriWakeWordService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import app.agent.MainViewModel;

/**
 * One class serves every kind. A new kind needs its own case in invoke and instances built with
 * that number. Kinds 27 and 28 run the same code as 3 and 4, and the default branch, which catches
 * every other value including negatives, runs the same code as 5.
 */
public final class ActionDispatcher2 extends J5.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Set once by the constructor and never changed, so a given instance always runs the same
     * branch of invoke.
     */
    public final int kind;

    /**
     * The super call takes these values in a different order (flags before owner, receiver after
     * owner) than this constructor does, so callers must follow this constructor's parameter
     * order.
     */
    public ActionDispatcher2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Switches the selected model to modelId and picks a matching entry for it, persisting the
     * pair and then publishing it in the UI state.
     */
    private final Object selectEntry(Object arg) {
        String modelId = (String) arg;
        MainViewModel viewModel = (MainViewModel) b;
        Y5.V_2 state = U5.StateFlowImpl.over(viewModel.uiState);
        Iterator iterator = ((AgentUiState) state.getValue()).modelCatalog.iterator();
        Object found;
        // Linear search: found ends as the first catalog session whose id passes the K5.l_2.a
        // comparison with modelId, or null once the iterator runs out.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!K5.l_2.a(((ModelInfo) found).getId(), modelId));
        ModelInfo session = (ModelInfo) found;
        // A locked session blocks the change: no preference is saved and the state is untouched.
        // An id that matches no session still goes through, with a null entry id.
        if (session == null || !session.restricted) {
            // The entry comes from findEntryId, using the session and the reasoning effort
            // currently held in the state.
            String entryId = session != null
                    ? MainViewModel.Companion.supportedEffort(session, ((AgentUiState) state.getValue()).selectedReasoningEffort)
                    : null;
            // The preference is saved before the state update, so both end up holding the same
            // model and entry pair.
            viewModel.savePreferredModel(modelId, entryId);
            Object current;
            AgentUiState updated;
            // Each pass rereads the state and builds a fresh copy carrying modelId and entryId, so
            // a retry after state.i refuses always starts from the latest value.
            do {
                current = state.getValue();
                updated = AgentUiState.copy((AgentUiState) current, null, null, null, null, null, null, null,
                        null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false,
                        null, false, null, false, false, false, null, null, false, false, false, false, false, null,
                        false, 0, false, null, null, false, null, null, null, null, false, false, false, false, null,
                        null, null, null, null, false, false, false, null, null, false, false, null, null, null, null,
                        modelId, entryId, null, null, null, false, null, null, null, null, false, false, false, false,
                        false, false, false, null, null, null, null, null, null, null, null, null, false, null, null,
                        false, null, null, false, false, -1, -1, -193, 1023);
            } while (!state.i(current, updated));
        }
        return u5.z_2.a;
    }

    /**
     * Changes only the entry of the model already selected, keeping the entry only if that model
     * offers it.
     */
    private final Object selectItem(Object arg) {
        String entryId = (String) arg;
        MainViewModel viewModel = (MainViewModel) b;
        Y5.V_2 state = U5.StateFlowImpl.over(viewModel.uiState);
        AgentUiState uiState = (AgentUiState) state.getValue();
        String selectedModel = uiState.selectedModel;
        // Nothing happens when no model is selected or when the selected model is no longer in the
        // catalog.
        if (selectedModel != null) {
            Iterator iterator = uiState.modelCatalog.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!K5.l_2.a(((ModelInfo) found).getId(), selectedModel));
            ModelInfo session = (ModelInfo) found;
            if (session != null) {
                // Keep the entry only when the selected model offers it.
                boolean offered = false;
                // Example: a session with entries a and b keeps entryId b. With entryId c, or with
                // null, offered stays false, so null is saved and published and the entry choice
                // is cleared.
                if (entryId != null) {
                    java.util.List entries = session.getEfforts();
                    for (Object entry : entries) {
                        if (((Effort) entry).getId().equals(entryId)) {
                            offered = true;
                            break;
                        }
                    }
                }
                if (!offered) {
                    entryId = null;
                }
                // The model id saved is the one read at the start; it is not reread inside the
                // loop below.
                viewModel.savePreferredModel(uiState.selectedModel, entryId);
                Object current;
                // entryId is the only value this copy carries; every retry rebuilds it from the
                // reread state.
                while (!state.i(current = state.getValue(),
                        AgentUiState.copy((AgentUiState) current, null, null, null, null, null, null, null,
                        null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false,
                        null, false, null, false, false, false, null, null, false, false, false, false, false, null,
                        false, 0, false, null, null, false, null, null, null, null, false, false, false, false, null,
                        null, null, null, null, false, false, false, null, null, false, false, null, null, null, null,
                        null, entryId, null, null, null, false, null, null, null, null, false, false, false, false,
                        false, false, false, null, null, null, null, null, null, null, null, null, false, null, null,
                        false, null, null, false, false, -1, -1, -129, 1023))) {}
            }
        }
        return u5.z_2.a;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case casts the argument to its own type. Most cases end by returning the shared
        // u5.z_2.a value rather than a computed result.
        switch (this.kind) {
            case 0:
                {
                    ChatMessage chatMessage = (ChatMessage) o;
                    ((MessageSummarizer) b).onMessage(chatMessage);
                    return u5.z_2.a;
                }
            case 1:
                {
                    // Chooses a spoken language for text. It returns null when the text looks like
                    // markup or data or has too few letters. It returns a language code when the
                    // system classifier is confident, and "he" when the code is "iw" or Hebrew
                    // letters dominate the sample.
                    String text = (String) o;
                    SpokenTextFilter spokenTextFilter = (SpokenTextFilter) b;
                    String head = S5.p_2.f1(S5.p_2.d1(1500, text)).toString();
                    String sample;
                    checked: {
                        // Markup and JSON are not spoken text.
                        if (!S5.w_2.q0(head, "<", false) && !S5.w_2.q0(head, "{", false)
                                && !S5.w_2.q0(head, "[", false)) {
                            String replaced = SpokenTextFilter.SPOKEN_FILTER_PATTERN.f(head, " ");
                            G5.o_2 lines = new G5.o_2(replaced, 3);
                            ColorBlack filter = new ColorBlack(6);
                            sample = S5.p_2.d1(320,
                                    S5.p_2.f1(R5.m_2.T(new R5.i_2(lines, false, filter), " ")).toString());
                            // Letter rule, traced: 12 letters keeps the sample as is. 7 letters
                            // keeps it only if some character passes D3.b_2.G. 5 letters drops it.
                            int letters = 0;
                            for (int index = 0; index < sample.length(); index++) {
                                if (Character.isLetter(sample.charAt(index))) {
                                    letters++;
                                }
                            }
                            if (letters < 10) {
                                if (letters >= 6) {
                                    for (int index = 0; index < sample.length(); index++) {
                                        if (D3.b_2.G(sample.charAt(index))) {
                                            break checked;
                                        }
                                    }
                                }
                                // Reached when there are fewer than 10 letters and either there
                                // are also fewer than 6 or no character passed D3.b_2.G; a null
                                // sample makes the branch return null.
                                sample = null;
                            }
                        } else {
                            sample = null;
                        }
                    }
                    if (sample == null) {
                        return null;
                    }
                    Object language;
                    try {
                        // A missing manager, a missing classifier or an empty hypothesis list each
                        // yield null rather than an error. A Throwable from the lookup is caught,
                        // so detection trouble never leaves this branch.
                        TextClassificationManager manager = spokenTextFilter.app
                                .getSystemService(TextClassificationManager.class);
                        if (manager != null) {
                            TextClassifier textClassifier = manager.getTextClassifier();
                            if (textClassifier != null) {
                                TextLanguage detected = textClassifier
                                        .detectLanguage(new TextLanguage.Request.Builder(sample).build());
                                // Only hypothesis 0 is read. Its score must not be below 0.65, so
                                // 0.64 gives null while 0.65 keeps the code.
                                if (detected.getLocaleHypothesisCount() != 0) {
                                    ULocale locale = detected.getLocale(0);
                                    if (!(detected.getConfidenceScore(locale) < 0.65F)) {
                                        String code = locale.getLanguage();
                                        // "und" is the standard code for an undetermined language
                                        // and is treated the same as no result.
                                        language = S5.p_2.H0(code) || code.equals("und") ? null : code;
                                    } else {
                                        language = null;
                                    }
                                } else {
                                    language = null;
                                }
                            } else {
                                language = null;
                            }
                        } else {
                            language = null;
                        }
                    } catch (Throwable error) {
                        language = a1.d_2.h(error);
                    }
                    String code = (String) (language instanceof u5.l_2 ? null : language);
                    // Hebrew can be reported under the legacy code "iw", which Java's Locale also
                    // uses, so that code skips the letter count and ends up returning "he".
                    if (!K5.l_2.a(code, "iw")) {
                        // Any other detected code is returned through the B.b_2.m call with
                        // Locale.ROOT, and no letter counting is done.
                        if (code != null) {
                            Locale locale = Locale.ROOT;
                            return B.b_2.m(locale, "ROOT", code, locale, "toLowerCase(...)");
                        }
                        // Without a detection result, fall back to the share of Hebrew letters.
                        int hebrewLetters = 0;
                        for (int index = 0; index < sample.length(); index++) {
                            char charAt = sample.charAt(index);
                            // Counts characters from U+05D0 up to U+05EA.
                            if ('\u05d0' <= charAt && charAt < '\u05eb') {
                                hebrewLetters++;
                            }
                        }
                        int letters = 0;
                        for (int index = 0; index < sample.length(); index++) {
                            if (Character.isLetter(sample.charAt(index))) {
                                letters++;
                            }
                        }
                        // A sample needs at least three quarters Hebrew letters. Example: 8 of 12
                        // letters gives 32 < 36, so null; 9 of 12 gives 36 < 36 false, so "he".
                        // With no letters at all, 0 < 0 is false, so "he" is returned.
                        if (hebrewLetters * 4 < letters * 3) {
                            return null;
                        }
                    }
                    return "he";
                }
            case 2:
                {
                    z5.c_2 continuation = (z5.c_2) o;
                    // Whatever authenticate returns for the continuation is passed back unchanged.
                    return ((AuthManager) b).authenticate(continuation);
                }
            case 3:
                {
                    ConnectionInfo connectionInfo = (ConnectionInfo) o;
                    ((RoutineScheduler) b).schedule(connectionInfo);
                    return u5.z_2.a;
                }
            case 4:
                {
                    String id = (String) o;
                    ((RoutineScheduler) b).cancel(id);
                    return u5.z_2.a;
                }
            case 5:
                {
                    z5.c_2 continuation = (z5.c_2) o;
                    return ((PlaceResolver) b).currentArea(continuation);
                }
            case 6:
                {
                    String url = (String) o;
                    MainActivity mainActivity = (MainActivity) b;
                    int visibleCount = MainActivity.visibleActivityCount;
                    u5.z_2 unit = u5.z_2.a;
                    // The BROWSABLE category limits the view intent to activities that accept
                    // links opened from a browser context.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url))
                            .addCategory("android.intent.category.BROWSABLE");
                    Object result;
                    try {
                        // Chrome is tried first. If that start throws, the same intent goes out
                        // without a package to any handler. Only if that also throws is an error
                        // string reported through the view model.
                        mainActivity.startActivity(new Intent(intent).setPackage("com.android.chrome"));
                        result = unit;
                    } catch (Throwable error) {
                        result = a1.d_2.h(error);
                    }
                    if (u5.m_2.a(result) != null) {
                        try {
                            mainActivity.startActivity(intent);
                            result = unit;
                        } catch (Throwable error) {
                            result = a1.d_2.h(error);
                        }
                    }
                    if (u5.m_2.a(result) != null) {
                        MainViewModel viewModel = mainActivity.getViewModel();
                        String string = mainActivity.getString(2131756146);
                        viewModel.showError(string);
                    }
                    return unit;
                }
            case 7:
                {
                    boolean hidden = (Boolean) o;
                    MainViewModel viewModel = (MainViewModel) b;
                    // The choice is written to the "ui" preferences before the state is updated:
                    // true stores "hidden", false stores "chrome".
                    viewModel.getApplication().getSharedPreferences("ui", 0).edit()
                            .putString("web_browser", hidden ? "hidden" : "chrome").apply();
                    Y5.V_2 state;
                    Object current;
                    do {
                        state = U5.StateFlowImpl.over(viewModel.uiState);
                    } while (!state.i(current = state.getValue(),
                            AgentUiState.copy((AgentUiState) current, null, null, null, null, null, null, null,
                            null, null, null, null, 0, false, hidden, null, false, null, null, null, false, null, false,
                            null, false, null, false, false, false, null, null, false, false, false, false, false, null,
                            false, 0, false, null, null, false, null, null, null, null, false, false, false, false,
                            null, null, null, null, null, false, false, false, null, null, false, false, null, null,
                            null, null, null, null, null, null, null, false, null, null, null, null, false, false,
                            false, false, false, false, false, null, null, null, null, null, null, null, null, null,
                            false, null, null, false, null, null, false, false, -32769, -1, -1, 1023)));
                    return u5.z_2.a;
                }
            case 8:
                {
                    app.agent.AccessChoice permissionChoice = (app.agent.AccessChoice) o;
                    MainActivity mainActivity = (MainActivity) b;
                    int visibleCount = MainActivity.visibleActivityCount;
                    // Ordinal 1 opens this app's details screen, while ordinals 0 and 2 open
                    // accessibility settings.
                    int ordinal = permissionChoice.ordinal();
                    boolean started;
                    if (ordinal == 1) {
                        started = mainActivity.tryStart(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:" + mainActivity.getPackageName())), true);
                    } else if (ordinal == 0 || ordinal == 2) {
                        // The component string is placed both in the fragment args key extra and
                        // in the same key inside the show fragment args bundle, so the settings
                        // app can use either to point at this app's BaseAccessibilityService
                        // entry.
                        String flattenToString = new ComponentName(mainActivity, BaseAccessibilityService.class)
                                .flattenToString();
                        Intent putExtra = new Intent("android.settings.ACCESSIBILITY_SETTINGS")
                                .putExtra(":settings:fragment_args_key", flattenToString);
                        Bundle bundle = new Bundle();
                        bundle.putString(":settings:fragment_args_key", flattenToString);
                        Intent putExtra2 = putExtra.putExtra(":settings:show_fragment_args", bundle);
                        started = mainActivity.tryStart(putExtra2, true);
                    } else {
                        // Any other ordinal throws, so a new PermissionChoice constant needs a
                        // branch here.
                        throw new C0.e_2();
                    }
                    // When the screen could not be started, no state update, toast or hint
                    // follows.
                    if (started) {
                        mainActivity.getViewModel().updateState(new app.agent.AccessChoiceUpdate(permissionChoice, 0));
                    }
                    // ALLOW gets a toast that names the restricted settings title; every other
                    // started choice gets the usage access hint instead.
                    if (started && permissionChoice == app.agent.AccessChoice.ALLOW) {
                        Object[] formatArgs = {SettingsLabels.INSTANCE.restrictedSettingsTitle(mainActivity)};
                        Context applicationContext = mainActivity.getApplicationContext();
                        String message = applicationContext.getString(2131755955, Arrays.copyOf(formatArgs, 1));
                        // The toast is posted through a Handler on the main looper rather than
                        // shown inline.
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(6, applicationContext, message));
                    } else if (started) {
                        mainActivity.showAccessibilityHint();
                    }
                    return u5.z_2.a;
                }
            case 9:
                {
                    String key = (String) o;
                    Y5.V_2 dropdown = U5.StateFlowImpl.over(((MainViewModel) b).getSelectedSessionId());
                    dropdown.k(null, key);
                    return u5.z_2.a;
                }
            case 10:
                {
                    int offset = ((Number) o).intValue();
                    // Chapter skips act only on an open session that is speaking and not already
                    // marked ready.
                    BriefingPlayer briefingPlayer = app.agent.MainViewModelCommandsKt.getLiveSession((MainViewModel) b);
                    if (briefingPlayer != null && !briefingPlayer.closed && briefingPlayer.phase == PlaybackPhase.SPEAKING
                            && !briefingPlayer.ready) {
                        // The target is the current chapter plus offset, passed to D3.b_2.r
                        // together with 0 and the value v5.n_2.c0 gives for the topic list.
                        // Example: chapter 2 with offset 1 asks for chapter 3.
                        int chapter = D3.b_2.r(briefingPlayer.state.chapter + offset, 0, v5.n_2.c0(briefingPlayer.topics));
                        AudioPlayer audioPlayer = briefingPlayer.player;
                        Integer sequenceIndex = audioPlayer.queue.segmentStart(chapter);
                        // If the queue already holds a sequence for the chapter, playback seeks
                        // there and no new connection is made.
                        if (sequenceIndex != null) {
                            briefingPlayer.seekTo(sequenceIndex, chapter);
                        } else if (!briefingPlayer.finishAtEnd && chapter > briefingPlayer.chapterIndex
                                && !briefingPlayer.state.replay
                                && ((ConnectionState) ((Y5.V_2) briefingPlayer.graph.voiceController.state.a).getValue())
                                        .phase != ConnectionPhase.PAUSED) {
                            // The chapter is not buffered yet: reconnect and speak from there.
                            audioPlayer.stopPlayback();
                            briefingPlayer.emitState(PlaybackPhase.CONNECTING,
                                    BriefingPlayerState.copy(briefingPlayer.state, false, false, chapter, 0L, 0L,
                                            0L, 122));
                            V5.z0 previousJob = briefingPlayer.speechJob;
                            // While ready stays true, the guard above makes further calls of this
                            // case do nothing.
                            briefingPlayer.ready = true;
                            // The previous speech job is handed to the new ConnectionLoop, and the
                            // job that replaces it is stored in speechJob.
                            ConnectionLoop connectionLoop = new ConnectionLoop(previousJob, true, briefingPlayer, chapter, null);
                            briefingPlayer.speechJob = V5.D_2.y(briefingPlayer.scope, null, null, connectionLoop, 3);
                        }
                    }
                    return u5.z_2.a;
                }
            case 11:
                {
                    // Seeks the live briefing to a time position; it only acts while an open
                    // session is speaking.
                    long position = ((Number) o).longValue();
                    BriefingPlayer briefingPlayer = app.agent.MainViewModelCommandsKt.getLiveSession((MainViewModel) b);
                    if (briefingPlayer != null && !briefingPlayer.closed && briefingPlayer.phase == PlaybackPhase.SPEAKING) {
                        // With finishAtEnd set, a position at or past the queue's end time
                        // completes the briefing instead of seeking.
                        if (briefingPlayer.finishAtEnd && position >= briefingPlayer.player.queue.endTime()) {
                            briefingPlayer.markDone();
                        } else {
                            AudioChunkBuffer queue = briefingPlayer.player.queue;
                            int chunkIndex;
                            // The search holds the queue's monitor, so code that also locks on the
                            // queue cannot change the chunk list during the search.
                            synchronized (queue) {
                                ArrayList chunks = queue.chunks;
                                Long target = D3.b_2.m(position, 0L);
                                int size = chunks.size();
                                v5.n_2.g0(chunks.size(), 0, size);
                                // Binary search over the chunk start times.
                                int low = 0;
                                int high = size - 1;
                                int found;
                                while (true) {
                                    if (low > high) {
                                        found = -(low + 1);
                                        break;
                                    }
                                    // The shift is unsigned, so even a sum of low and high that
                                    // overflows still gives a non-negative midpoint.
                                    int mid = low + high >>> 1;
                                    int cmp = a5.i2_2.k(((AudioChunk) chunks.get(mid)).endMs, target);
                                    if (cmp < 0) {
                                        low = mid + 1;
                                    } else if (cmp > 0) {
                                        high = mid - 1;
                                    } else {
                                        found = mid;
                                        break;
                                    }
                                }
                                // A miss turns into its insertion point. An exact match moves one
                                // past the match, so seeking to a chunk's own start time lands on
                                // the chunk after it.
                                chunkIndex = found < 0 ? -found - 1 : found + 1;
                            }
                            Integer seekIndex = briefingPlayer.player.queue.segmentAt(chunkIndex);
                            // When the queue has no sequence index for that chunk, 0 is passed
                            // instead.
                            briefingPlayer.seekTo(chunkIndex, seekIndex != null ? seekIndex.intValue() : 0);
                        }
                    }
                    return u5.z_2.a;
                }
            case 12:
                {
                    // Finds the mail with this id in the current My Day snapshot and, if a search
                    // URL can be built for it, adds that URL.
                    String gmailId = (String) o;
                    MainViewModel viewModel = (MainViewModel) b;
                    BriefingBuilder2 builder = BriefingBuilder2.INSTANCE;
                    BriefingRun myDay = ((AgentUiState) U5.StateFlowImpl.over(viewModel.uiState).getValue()).briefing;
                    // A missing My Day state, snapshot, mail list or matching mail ends the branch
                    // without any effect.
                    if (myDay != null) {
                        MyDaySnapshot snapshot = myDay.snapshot;
                        if (snapshot != null) {
                            Iterable mails = snapshot.mails;
                            if (mails != null) {
                                Object match = null;
                                for (Object mail : mails) {
                                    if (K5.l_2.a(((MailItem) mail).gmailId, gmailId)) {
                                        match = mail;
                                        break;
                                    }
                                }
                                MailItem mailItem = (MailItem) match;
                                if (mailItem != null) {
                                    List actions = GmailTool.ACTIONS;
                                    String searchUrl = BrowserTools.buildMailSearchUrl(mailItem.mailboxPath, gmailId);
                                    // A null URL from buildMailSearchUrl is skipped without any
                                    // error.
                                    if (searchUrl != null) {
                                        app.agent.MainViewModelCommandsKt.openInBrowser(viewModel, searchUrl);
                                    }
                                }
                            }
                        }
                    }
                    return u5.z_2.a;
                }
            case 13:
                {
                    DailyBriefingConfig config = (DailyBriefingConfig) o;
                    MainViewModel viewModel = (MainViewModel) b;
                    // The config is saved to the store first and then published in the UI state.
                    new app.voice.DailyBriefingStore(viewModel.getApplication()).saveConfig(config);
                    Y5.V_2 state;
                    Object current;
                    do {
                        state = U5.StateFlowImpl.over(viewModel.uiState);
                        current = state.getValue();
                    } while (!state.i(current,
                            AgentUiState.copy((AgentUiState) current, null, null, null, null, null, null, null,
                            null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false,
                            null, false, null, false, false, false, null, null, false, false, false, false, false, null,
                            false, 0, false, null, null, false, null, null, null, null, false, false, false, false,
                            config, null, null, null, null, false, false, false, null, null, false, false, null, null,
                            null, null, null, null, null, null, null, false, null, null, null, null, false, false,
                            false, false, false, false, false, null, null, null, null, null, null, null, null, null,
                            false, null, null, false, null, null, false, false, -1, -2097153, -1, 1023)));
                    return u5.z_2.a;
                }
            case 14:
                {
                    WakeMode wakeMode = (WakeMode) o;
                    MainActivity mainActivity = (MainActivity) b;
                    int visibleCount = MainActivity.visibleActivityCount;
                    // checkSelfPermission returns 0 when a permission is granted. Turning voice on
                    // without microphone access keeps the chosen mode in voiceMode and asks for
                    // RECORD_AUDIO instead of applying the mode.
                    if (wakeMode != WakeMode.OFF
                            && a1.a_2.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") != 0) {
                        mainActivity.setPendingWakeWordMode(wakeMode);
                        mainActivity.getExtraPermission().launch("android.permission.RECORD_AUDIO");
                    } else {
                        // OFF, or any mode once the microphone is granted, is applied at once.
                        mainActivity.setWakeWordMode(wakeMode);
                    }
                    return u5.z_2.a;
                }
            case 15:
                {
                    boolean locked = (Boolean) o;
                    MainViewModel viewModel = (MainViewModel) b;
                    // The lock flag is written under "locked" in the mode store's preferences
                    // before it is published in the state.
                    viewModel.getWakeWordStore().prefs.edit().putBoolean("locked", locked).apply();
                    Y5.V_2 state;
                    Object current;
                    do {
                        state = U5.StateFlowImpl.over(viewModel.uiState);
                    } while (!state.i(current = state.getValue(),
                            AgentUiState.copy((AgentUiState) current, null, null, null, null, null, null, null,
                            null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false,
                            null, false, null, locked, false, false, null, null, false, false, false, false, false,
                            null, false, 0, false, null, null, false, null, null, null, null, false, false, false,
                            false, null, null, null, null, null, false, false, false, null, null, false, false, null,
                            null, null, null, null, null, null, null, null, false, null, null, null, null, false, false,
                            false, false, false, false, false, null, null, null, null, null, null, null, null, null,
                            false, null, null, false, null, null, false, false, -134217729, -1, -1, 1023)));
                    return u5.z_2.a;
                }
            case 16:
                {
                    boolean enabled = (Boolean) o;
                    MainActivity mainActivity = (MainActivity) b;
                    int visibleCount = MainActivity.visibleActivityCount;
                    Application application = mainActivity.getViewModel().getApplication();
                    // Enabling starts drive mode as CarMode.MANUAL and disabling stops it; both
                    // use the view model's Application.
                    if (enabled) {
                        DriveMode driveMode = DriveMode.INSTANCE;
                        DriveMode.start(application, CarMode.MANUAL);
                    } else {
                        DriveMode.INSTANCE.stop(application, null);
                    }
                    // The wake word service is started only when enabling, and only if the current
                    // UI state is in always mode.
                    if (enabled && ActionCards.isAlwaysMode(
                            (AgentUiState) mainActivity.getViewModel().uiState.getValue())) {
                        X5.V_2 serviceState = MiriWakeWordService.runningState;
                        WakeWordController.startWakeWordService(mainActivity);
                    }
                    return u5.z_2.a;
                }
            case 17:
                {
                    int volume = ((Number) o).intValue();
                    MainViewModel viewModel = (MainViewModel) b;
                    Context context = viewModel.getApplication();
                    // The value is passed to D3.b_2.r with bounds 50 and 200 before anything is
                    // stored.
                    int clamped = D3.b_2.r(volume, 50, 200);
                    context.getApplicationContext().getSharedPreferences("ui", 0).edit().putInt("voice_volume", clamped)
                            .apply();
                    // Stored percent becomes gain: 150 gives 1.5F, and 100 gives 1.0F.
                    Volume.setGain(clamped / 100.0F);
                    Y5.V_2 state;
                    Object current;
                    do {
                        // The state takes its volume from the preference just written, read back
                        // with 100 as the default and the same 50 and 200 bounds, so the state
                        // matches what was stored.
                        state = U5.StateFlowImpl.over(viewModel.uiState);
                    } while (!state.i(current = state.getValue(),
                            AgentUiState.copy((AgentUiState) current, null, null, null, null, null, null, null,
                            null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false,
                            null, false, null, false, false, false, null, null, false, false, false, false, false, null,
                            false,
                            D3.b_2.r(viewModel.getApplication().getApplicationContext().getSharedPreferences("ui", 0)
                            .getInt("voice_volume", 100), 50, 200), false, null, null, false, null, null, null, null,
                            false, false, false, false, null, null, null, null, null, false, false, false, null, null,
                            false, false, null, null, null, null, null, null, null, null, null, false, null, null, null,
                            null, false, false, false, false, false, false, false, null, null, null, null, null, null,
                            null, null, null, false, null, null, false, null, null, false, false, -1, -257, -1, 1023)));
                    return u5.z_2.a;
                }
            case 18:
                {
                    String attachmentId = (String) o;
                    MainViewModel viewModel = (MainViewModel) b;
                    Y5.V_2 state;
                    Object current;
                    AgentUiState uiState;
                    ArrayList remaining;
                    // The filter runs again on every retry, so attachments added concurrently are
                    // kept and only those with the given id are removed.
                    do {
                        state = U5.StateFlowImpl.over(viewModel.uiState);
                        current = state.getValue();
                        uiState = (AgentUiState) current;
                        Iterable attachments = uiState.attachments;
                        remaining = new ArrayList<>();
                        for (Object attachment : attachments) {
                            // Every attachment with a matching id is removed. An id with no match
                            // leaves an equal list, which is still written back.
                            if (!((Attachment) attachment).id.equals(attachmentId)) {
                                remaining.add(attachment);
                            }
                        }
                    } while (!state.i(current,
                            AgentUiState.copy(uiState, null, null, null, null, remaining, null, null, null, null,
                            null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false,
                            null, false, false, false, null, null, false, false, false, false, false, null, false, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false, null, null,
                            null, null, null, false, false, false, null, null, false, false, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, false, null, null, null, null, null, null, null, null, null, false, null,
                            null, false, null, null, false, false, -65, -1, -1, 1023)));
                    return u5.z_2.a;
                }
            case 19:
                {
                    String permission = (String) o;
                    MainActivity mainActivity = (MainActivity) b;
                    int visibleCount = MainActivity.visibleActivityCount;
                    mainActivity.requestWhatsAppPermission(permission);
                    return u5.z_2.a;
                }
            case 20:
                return selectEntry(o);
            case 21:
                return selectItem(o);
            case 22:
                {
                    long requestId = ((Number) o).longValue();
                    Y5.V_2 showcase = ((MainViewModel) b).appContainer.activeRoutine;
                    Object current;
                    ShowcaseRequest next;
                    do {
                        current = showcase.getValue();
                        next = (ShowcaseRequest) current;
                        // The request is cleared only when it is null or carries this requestId. A
                        // request with a different id is written back unchanged, so closing an
                        // older showcase cannot cancel a newer one.
                        if (next == null || next.requestId == requestId) {
                            next = null;
                        }
                    } while (!showcase.i(current, next));
                    return u5.z_2.a;
                }
            case 23:
                {
                    InAppMessage notice = (InAppMessage) o;
                    MainViewModel viewModel = (MainViewModel) b;
                    // The SHOWN event is sent only when shownNotices.add reports a new id, so the
                    // same notice is counted once per view model.
                    if (viewModel.getHandledIds().add(notice.id)) {
                        MessageEvent action = MessageEvent.SHOWN;
                        // The job runs in the view model's scope, so it is cancelled when the view
                        // model is cleared.
                        V5.D_2.y(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                                new SendEventJob(viewModel, notice, action, null), 3);
                    }
                    return u5.z_2.a;
                }
            case 24:
                {
                    InAppMessage notice = (InAppMessage) o;
                    MainViewModel viewModel = (MainViewModel) b;
                    // Dismissal is passed to setConnectionInfo with the DISMISSED action, not
                    // through the SendEventJob path used for SHOWN.
                    viewModel.setConnectionInfo(notice, MessageEvent.DISMISSED);
                    return u5.z_2.a;
                }
            case 25:
                {
                    String owner = (String) o;
                    return ((BriefingStore) b).hash(owner);
                }
            case 26:
                {
                    int resId = ((Number) o).intValue();
                    // Resolves an Android string resource id against the receiver Context.
                    return ((Context) b).getString(resId);
                }
            case 27:
                {
                    ConnectionInfo connectionInfo = (ConnectionInfo) o;
                    ((RoutineScheduler) b).schedule(connectionInfo);
                    return u5.z_2.a;
                }
            case 28:
                {
                    // Identical to kind 4.
                    String id = (String) o;
                    ((RoutineScheduler) b).cancel(id);
                    return u5.z_2.a;
                }
            default:
                {
                    z5.c_2 continuation = (z5.c_2) o;
                    // Identical to kind 5.
                    return ((PlaceResolver) b).currentArea(continuation);
                }
        }
    }
}
