/*
 * Keeps the wake-word session's draining flag in step with whether the system has silenced its
 * recording. onRecordingConfigsChanged reads the current session under lock and looks for the
 * recording configuration with the same client audio session id. When that configuration's
 * silenced state differs from draining, it updates draining under the session's own lock, wakes
 * waiters on dataReady, and then reports the new state to callback.
 */
package app.miri;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import app.agent2.LazyFactory;
import app.miri.agent.SwitchFunction;
import app.wake.WakeWordLambda;

import com.microsoft.cognitiveservices.speech.KeywordRecognizer;

import dev.dalmedor.app.miri.MiriWakeWordService;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the wake-word recognizer session and reports when the system
 * silences or unsilences the session's recording client.
 */
public final class WakeWordAudioMonitor {

    public final MiriWakeWordService service;

    // Receives the new "client silenced" state.
    public final SwitchFunction callback;

    // Guards session and recognizer.
    public final Object lock = new Object();

    public volatile boolean running;

    public KeywordRecognizer recognizer;

    /**
     * Read under lock by onRecordingConfigsChanged; while it is null, that method returns at once.
     */
    public WakeWordSession session;

    public final NoiseGate keywordState = new NoiseGate();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final t5.o_2 lazyScope = LazyFactory.lazy(new WakeWordLambda(this, 5));

    public final AudioManager audioManager;

    public final WakeWordSilenceListener sessionHandler;

    public WakeWordAudioMonitor(MiriWakeWordService service, SwitchFunction callback) {
        this.service = service;
        this.callback = callback;
        AudioManager systemService = service.getSystemService(AudioManager.class);
        this.audioManager = systemService;
        this.sessionHandler = new WakeWordSilenceListener(this);
    }

    public final void onRecordingConfigsChanged(List<AudioRecordingConfiguration> configs) {
        WakeWordSession wakeWordSession;
        AudioRecordingConfiguration audioRecordingConfiguration;
        // Only the reference is copied under lock; the rest of the method works on the local copy,
        // so a session swapped in meanwhile is not updated by this call.
        synchronized (lock) {
            wakeWordSession = session;
        }
        if (wakeWordSession == null) {
            return;
        }
        // Find the recording that belongs to the current session.
        Iterator<AudioRecordingConfiguration> it = configs.iterator();
        while (true) {
            if (!it.hasNext()) {
                audioRecordingConfiguration = null;
                break;
            }
            AudioRecordingConfiguration next = it.next();
            if (next.getClientAudioSessionId() == wakeWordSession.audioSessionId) {
                audioRecordingConfiguration = next;
                break;
            }
        }
        AudioRecordingConfiguration audioRecordingConfiguration2 = audioRecordingConfiguration;
        // A missing match, or a silenced state equal to draining, ends the call, so repeated
        // notices with an unchanged state neither signal nor call back again.
        if (audioRecordingConfiguration2 == null || wakeWordSession.draining == audioRecordingConfiguration2.isClientSilenced()) {
            return;
        }
        boolean isClientSilenced = audioRecordingConfiguration2.isClientSilenced();
        ReentrantLock reentrantLock = wakeWordSession.lock;
        // draining is written and dataReady signalled while the session's lock is held, so threads
        // waiting on dataReady wake to the updated value.
        reentrantLock.lock();
        try {
            wakeWordSession.draining = isClientSilenced;
            wakeWordSession.dataReady.signalAll();
        } finally {
            reentrantLock.unlock();
        }
        // The callback runs only after the session's lock is released and outside the monitor
        // lock.
        callback.invoke(Boolean.valueOf(audioRecordingConfiguration2.isClientSilenced()));
    }
}
