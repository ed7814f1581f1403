/*
 * Ties a wake-word service to a WakeWordRecorder and reports when the system silences or resumes
 * that recorder's capture. A RecordingConfigListener feeds configuration changes into
 * onRecordingConfigsChanged. That method updates the recorder's silenced flag under its bufferLock
 * and then tells the listener the new state.
 */
package app.voice;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import com.microsoft.cognitiveservices.speech.KeywordRecognizer;

import dev.dalmedor.app.miri.MiriWakeWordService;

import app.talvalix.text.LazyFactory;
import kotlin.Lazy;
import app.tasks.ResultFinisher;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public final class WakeWordMonitor {
    public final RecordingConfigListener recordingCallback;
    public final MiriWakeWordService service;
    public final MiriDispatchFunction listener;
    /**
     * Guards recorder; onRecordingConfigsChanged reads it under this lock and then works on its
     * local copy.
     */
    public final Object lock = new Object();
    public final DetectorStats callbacks = new DetectorStats();
    public final AudioManager audioManager;
    /**
     * Runs submitted tasks one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Lazy scope = LazyFactory.lazy(new ResultFinisher(this, 5));
    public KeywordRecognizer recognizer;
    public WakeWordRecorder recorder;
    public volatile boolean running;

    public WakeWordMonitor(MiriWakeWordService miriWakeWordService, MiriDispatchFunction miriDispatchFunction) {
        this.service = miriWakeWordService;
        this.listener = miriDispatchFunction;
        this.audioManager = miriWakeWordService.getSystemService(AudioManager.class);
        this.recordingCallback = new RecordingConfigListener(this);
    }

    // Tracks whether the system silenced our recording session and wakes waiting readers on a change.
    public final void onRecordingConfigsChanged(List configs) {
        AudioRecordingConfiguration audioRecordingConfiguration;
        WakeWordRecorder wakeWordRecorder;
        synchronized (this.lock) {
            wakeWordRecorder = this.recorder;
        }
        // With no recorder there is no session to match, so the change is ignored.
        if (wakeWordRecorder == null) {
            return;
        }
        Iterator it = configs.iterator();
        while (true) {
            if (!it.hasNext()) {
                audioRecordingConfiguration = null;
                break;
            }
            audioRecordingConfiguration = (AudioRecordingConfiguration) it.next();
            // Only the configuration whose client session id equals the recorder's is used; the
            // others belong to other recordings.
            if (audioRecordingConfiguration.getClientAudioSessionId() == wakeWordRecorder.audioSessionId) {
                break;
            }
        }
        AudioRecordingConfiguration audioRecordingConfiguration2 = audioRecordingConfiguration;
        // Nothing happens when the session is missing from the list or its silenced state is
        // unchanged, so repeated callbacks do not notify the listener twice.
        if (audioRecordingConfiguration2 == null || wakeWordRecorder.silenced == audioRecordingConfiguration2.isClientSilenced()) {
            return;
        }
        boolean zIsClientSilenced = audioRecordingConfiguration2.isClientSilenced();
        ReentrantLock reentrantLock = wakeWordRecorder.bufferLock;
        reentrantLock.lock();
        try {
            wakeWordRecorder.silenced = zIsClientSilenced;
            wakeWordRecorder.dataReady.signalAll();
        } finally {
            reentrantLock.unlock();
        }
        // The listener is called after bufferLock is released, so it never runs while holding the
        // recorder's lock.
        this.listener.invoke(audioRecordingConfiguration2.isClientSilenced());
    }
}
