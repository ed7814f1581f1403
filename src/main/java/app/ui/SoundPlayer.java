/*
 * Holds an audio track, a concurrent queue and a cache, and starts a highest-priority background
 * thread over this player during construction.
 */
package app.ui;

import android.media.AudioTrack;

import app.tasks2.TaskRunnable;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SoundPlayer {
    public final HashMap cache;
    public final ConcurrentLinkedQueue queue;
    public volatile boolean running;
    public final AudioTrack track;
    public final Thread thread;

    public SoundPlayer(AudioTrack audioTrack) {
        this.track = audioTrack;
        this.queue = new ConcurrentLinkedQueue();
        this.cache = new HashMap();
        this.running = true;
        // The other fields are assigned before start(), so the new thread sees them; the thread
        // field is set only afterwards.
        Thread thread = new Thread(new TaskRunnable(this, 7), "MiriShowcaseSound");
        thread.setPriority(10);
        thread.start();
        this.thread = thread;
    }
}
