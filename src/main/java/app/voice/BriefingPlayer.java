/*
 * Turns a day snapshot into an ordered list of spoken chapters, then drives an AudioPlayer through
 * them and reports every change to the StateListener as a pair of PlaybackPhase and
 * BriefingPlayerState. The constructor does one of two things: it reworks prebuilt chapters into
 * speech scripts, or it builds one prompt per non-empty section. Either way it stores section and
 * script pairs in topics. The later calls (pause, resume, seekTo, markDone and enterReadOnly)
 * change playback and publish the result through emitState. Once release sets closed, emitState
 * ignores every update, so nothing more reaches the listener.
 */
package app.voice;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import app.talvalix.text.CollectionsHelper;
import app.talvalix.text.ConnectionPhase;
import app.talvalix.text.ConnectionState;
import app.checkout.ColorBlack;
import app.scope.AppScope;
import app.selection.SelectionComparator;
import app.tasks.ActionDispatcher2;
import app.tasks.AgentRuntime;
import app.tasks.SessionStore;
import app.tasks.StateListener;
import app.tasks.TimeSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BriefingPlayer {
    public final AgentRuntime graph;
    public final StateListener stateListener;
    public final TimeSource timeSource;
    public final AppScope scope;
    public final SessionStore sessionStore;
    /**
     * Pairs of section type and script or prompt text, in playback order. The section is null for
     * the single fallback chapter.
     */
    public final List topics;
    public final AudioPlayer player;
    public BriefingPlayerState state;
    public PlaybackPhase phase;
    /**
     * Starts at -1, before any chapter.
     */
    public int chapterIndex;
    public boolean finishAtEnd;
    public V5.z0 playbackJob;
    public V5.z0 speechJob;
    /**
     * Set by release. emitState, enterReadOnly, pause and resume all return early once it is true.
     */
    public boolean closed;
    public boolean waitingForResume;
    public boolean ready;

    public BriefingPlayer(Application application, AgentRuntime graph, AppScope scope, MyDaySnapshot snapshot, SessionStore sessionStore, TimeSource timeSource, StateListener stateListener) {
        K5.l_2.e(graph, "graph");
        K5.l_2.e(snapshot, "snapshot");
        this.graph = graph;
        this.scope = scope;
        this.sessionStore = sessionStore;
        this.timeSource = timeSource;
        this.stateListener = stateListener;

        // The snapshot's reading locale wins. Otherwise the first locale of the device
        // configuration is used.
        Locale locale = snapshot.readingLocale;
        if (locale == null) {
            locale = application.getResources().getConfiguration().getLocales().get(0);
        }
        K5.l_2.d(locale, "locale");

        // A copy of the configuration with that locale gives a context whose string resources
        // resolve in the briefing's language rather than the app's current one.
        Configuration config = new Configuration(application.getResources().getConfiguration());
        config.setLocale(locale);
        Context context = application.createConfigurationContext(config);
        J5.c_2 resource = new ActionDispatcher2(1, context, Context.class, "getString", "getString(I)Ljava/lang/String;", 0, 26)::invoke;
        List speechChapters = BriefingBuilder.buildBriefing(snapshot, locale, resource);

        List sectionChapters;
        if (speechChapters != null) {
            // With chapters [A, B, C] the result is [B with text "A B", C]. The merged chapter
            // keeps B's section, and a single chapter is left as it is.
            if (speechChapters.size() >= 2) {
                // The opening chapter is spoken together with the second one
                String mergedText = ((Chapter) v5.m_2.D0(speechChapters)).text + " " + ((Chapter) speechChapters.get(1)).text;
                speechChapters = v5.m_2.S0(CollectionsHelper.listOf(Chapter.withText((Chapter) speechChapters.get(1), mergedText)), v5.m_2.z0(speechChapters, 2));
            }
            sectionChapters = new ArrayList<>(v5.o_2.k0(speechChapters, 10));
            for (Chapter chapter : (List<Chapter>) speechChapters) {
                SectionType sectionType = chapter.source;
                String text = chapter.text;
                // Only the NEWS chapter tells the script builder that news data is present.
                boolean hasNewsData = sectionType == SectionType.NEWS;
                sectionChapters.add(new u5.j_2(sectionType, BriefingBuilder2.buildSpeechScript(text, snapshot.styleNotes, locale, "Miri", false, hasNewsData, (kotlin.jvm.functions.Function1) resource)));
            }
        } else {
            // No prebuilt chapters: one snapshot per section, empty sections are dropped
            u5.j_2[] secondaryChapters = new u5.j_2[6];
            v5.u_2 emptyList = v5.u_2.a;
            // A base copy with the fields given emptyList cleared, so each section copy below
            // carries only the data filled in for it.
            MyDaySnapshot sectionSnapshot = MyDaySnapshot.copy(snapshot, null, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, null, null, false, null, 458243);
            MyDaySnapshot copy;
            copy = MyDaySnapshot.copy(sectionSnapshot, null, snapshot.events, snapshot.tomorrowEvents, null, null, null, null, null, null, false, null, 524263);
            secondaryChapters[0] = new u5.j_2(SectionType.CALENDAR, copy);
            copy = MyDaySnapshot.copy(sectionSnapshot, null, null, null, null, snapshot.mails, null, null, null, null, snapshot.moreMail, null, 458687);
            secondaryChapters[1] = new u5.j_2(SectionType.EMAIL, copy);
            copy = MyDaySnapshot.copy(sectionSnapshot, null, null, null, null, null, snapshot.messages, null, null, null, false, null, 524159);
            secondaryChapters[2] = new u5.j_2(SectionType.MESSAGES, copy);
            copy = MyDaySnapshot.copy(sectionSnapshot, snapshot.weather, null, null, null, null, null, null, null, null, false, null, 524283);
            secondaryChapters[3] = new u5.j_2(SectionType.WEATHER, copy);
            copy = MyDaySnapshot.copy(sectionSnapshot, null, null, null, snapshot.reminderItems, null, null, null, null, null, false, null, 524255);
            secondaryChapters[4] = new u5.j_2(SectionType.REMINDERS, copy);
            copy = MyDaySnapshot.copy(sectionSnapshot, null, null, null, null, null, null, snapshot.news, null, null, false, null, 524031);
            secondaryChapters[5] = new u5.j_2(SectionType.NEWS, copy);

            Iterable sections = v5.n_2.d0(secondaryChapters);
            ArrayList mutableSections = new ArrayList<>();
            for (Object element : sections) {
                MyDaySnapshot section = (MyDaySnapshot) ((u5.j_2) element).b;
                // Sections whose copy reports isEmpty are skipped, so a day without mail gets no
                // EMAIL chapter.
                if (!section.isEmpty()) {
                    mutableSections.add(element);
                }
            }
            // The remaining sections are ordered by a SelectionComparator built from the full
            // snapshot.
            List ordered = v5.m_2.Y0(new SelectionComparator(snapshot, 3), mutableSections);

            // When every section was empty, a single chapter with a null section covers the whole
            // snapshot. It is a speech script from the joined briefing text when buildBriefing
            // yields chapters, and a prompt otherwise.
            if (ordered.isEmpty()) {
                List monolithic = BriefingBuilder.buildBriefing(snapshot, locale, resource);
                String monoText = monolithic != null ? v5.m_2.K0(monolithic, " ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(13), 30) : null;
                String script;
                if (monoText != null) {
                    // Here news presence comes from the snapshot itself, since this chapter has no
                    // section.
                    boolean hasNewsData = !snapshot.news.isEmpty();
                    script = BriefingBuilder2.buildSpeechScript(monoText, snapshot.styleNotes, locale, "Miri", false, hasNewsData, (kotlin.jvm.functions.Function1) resource);
                } else {
                    script = BriefingBuilder2.buildBriefingPrompt(snapshot, locale, "Miri", false);
                }
                sectionChapters = CollectionsHelper.listOf(new u5.j_2(null, script));
            } else {
                List newSections = new ArrayList<>(v5.o_2.k0(ordered, 10));
                int index = 0;
                for (Object entry : ordered) {
                    int idx = index++;
                    if (idx < 0) {
                        v5.n_2.j0();
                        throw null;
                    }
                    u5.j_2 pair = (u5.j_2) entry;
                    SectionType sectionType = (SectionType) pair.a;
                    MyDaySnapshot orig = (MyDaySnapshot) pair.b;
                    MyDaySnapshot section;
                    // Only the first section keeps its copy as it is. Later ones get a further
                    // copy with two more fields set to emptyList, so what those fields hold
                    // reaches only the first prompt.
                    if (idx == 0) section = orig;
                    else {
                        section = MyDaySnapshot.copy(orig, null, null, null, null, null, null, null, emptyList, emptyList, false, null, 359423);
                    }
                    String prompt = BriefingBuilder2.buildBriefingPrompt(section, locale, "Miri", true);
                    newSections.add(new u5.j_2(sectionType, prompt));
                }
                sectionChapters = newSections;
            }
        }
        this.topics = sectionChapters;
        // Playback callbacks are two SessionActionRunner instances bound to this player, told
        // apart by index 0 and 1.
        this.player = new AudioPlayer(application, this.scope, new SessionActionRunner(this, 0), new SessionActionRunner(this, 1));

        // The section of each chapter becomes a topic of the state
        ArrayList validSectionNames = new ArrayList<>(v5.o_2.k0(this.topics, 10));
        for (Object entry : this.topics) {
            validSectionNames.add((SectionType) ((u5.j_2) entry).a);
        }
        // Flags 119 leave bit 8 clear, so the state keeps these section types as its topics. Every
        // other field starts at false or 0.
        this.state = new BriefingPlayerState(119, validSectionNames);
        // Playback starts in CONNECTING with no chapter chosen.
        this.phase = PlaybackPhase.CONNECTING;
        this.chapterIndex = -1;
    }

    /**
     * Stops audio and publishes DONE with positionMs and durationMs both at the queue's end time.
     * Mask 78 sets paused to false and takes those two values, keeping replay, chapter and
     * bufferedMs.
     */
    public final void markDone() {
        this.player.stopPlayback();
        long end = this.player.queue.endTime();
        this.emitState(PlaybackPhase.DONE, BriefingPlayerState.copy(this.state, false, false, 0, end, end, 0L, 78));
    }

    /**
     * Publishes READ_ONLY with an empty-topic state before calling release, because release sets
     * closed and emitState would then drop the update.
     */
    public final void enterReadOnly() {
        if (this.closed) return;
        this.emitState(PlaybackPhase.READ_ONLY, new BriefingPlayerState(127, null));
        this.release();
    }

    /**
     * Freezes playback at the start of the current chunk. Mask 46 sets paused to true, positionMs
     * to the start time of playbackIndex and bufferedMs to the queue end, keeping replay, chapter
     * and durationMs. Returns at once if already paused or closed.
     */
    public final void pause() {
        if (this.closed || this.state.paused) return;
        this.player.stopPlayback();
        long position = this.player.queue.startTime(this.player.playbackIndex);
        long buffered = this.player.queue.endTime();
        this.emitState(this.phase, BriefingPlayerState.copy(this.state, true, false, 0, position, 0L, buffered, 46));
    }

    /**
     * Publishing path for phase and state. After closed it neither updates the fields nor calls
     * the listener.
     */
    public final void emitState(PlaybackPhase nextPhase, BriefingPlayerState nextState) {
        if (this.closed) {
            return;
        }
        this.phase = nextPhase;
        this.state = nextState;
        this.stateListener.invoke(nextPhase, nextState);
    }

    /**
     * A second call does nothing because of the closed check. It cancels both jobs, stops audio,
     * empties the queue under its monitor so no other holder of that lock sees it half cleared,
     * then hands the queue to the voice controller.
     */
    public final void release() {
        if (this.closed) return;
        this.closed = true;
        V5.s0_2 playbackJob = this.playbackJob;
        if (playbackJob != null) playbackJob.cancel(null);
        V5.s0_2 speechJob = this.speechJob;
        if (speechJob != null) speechJob.cancel(null);
        this.player.stopPlayback();
        AudioChunkBuffer queue = this.player.queue;
        synchronized (queue) {
            queue.segment = null;
            queue.segmentStarts.clear();
            queue.chunks.clear();
            queue.totalBytes = 0;
            queue.committedSize = 0;
            queue.overflowed = false;
        }
        this.graph.voiceController.releaseAudio(this.player.queue);
    }

    /**
     * With finishAtEnd set, a target at or past the queue size ends the briefing instead.
     * Otherwise mask 107 changes only chapter and positionMs and keeps paused. A paused player
     * then just moves its index and clears endOfStream so it starts there on resume, while a
     * playing one restarts at once.
     */
    public final void seekTo(int targetChunkIndex, int chapter) {
        if (this.closed) return;
        if (this.finishAtEnd && targetChunkIndex >= this.player.queue.size()) {
            this.markDone();
            return;
        }
        this.emitState(this.phase, BriefingPlayerState.copy(this.state, false, false, chapter, this.player.queue.startTime(targetChunkIndex), 0L, 0L, 107));
        if (this.state.paused) {
            this.player.playbackIndex = targetChunkIndex;
            this.player.endOfStream = false;
        } else {
            // The second startPlayback argument is true only for a live (not replay) briefing
            // whose connection is up.
            boolean liveAndConnected = !this.state.replay && ((ConnectionState) ((Y5.V_2) this.graph.voiceController.connectionHolder.flow).getValue()).isConnected();
            this.player.startPlayback(targetChunkIndex, liveAndConnected);
        }
    }

    /**
     * Toggles playback, and only in SPEAKING: a running player is paused and a paused one resumed.
     */
    public final void resume() {
        boolean liveAndConnected = true;
        if (this.closed || this.phase != PlaybackPhase.SPEAKING) return;
        if (this.state.paused) {
            boolean shouldWaitForResume = false;
            if (!this.state.replay) {
                // A live briefing whose connection phase is PAUSED cannot resume yet.
                // waitingForResume is set and a StatusState coroutine is launched on the scope
                // instead.
                shouldWaitForResume = ((ConnectionState) ((Y5.V_2) this.graph.voiceController.connectionHolder.flow).getValue()).phase == ConnectionPhase.PAUSED;
            }
            if (shouldWaitForResume) {
                this.waitingForResume = true;
                V5.D_2.y(this.scope, null, null, new StatusState(this, null), 3);
            } else {
                this.waitingForResume = false;
                // Mask 126 changes only paused, setting it to false.
                this.emitState(this.phase, BriefingPlayerState.copy(this.state, false, false, 0, 0L, 0L, 0L, 126));
                AudioPlayer player = this.player;
                int index = player.playbackIndex;
                // Same rule as seekTo: the flag stays true only when not replaying and connected.
                if (this.state.replay || !((ConnectionState) ((Y5.V_2) this.graph.voiceController.connectionHolder.flow).getValue()).isConnected()) liveAndConnected = false;
                player.startPlayback(index, liveAndConnected);
            }
        } else {
            this.pause();
        }
    }
}
