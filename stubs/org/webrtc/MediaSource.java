// Stand-in for org.webrtc.MediaSource.
package org.webrtc;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    private State state = State.LIVE;

    public synchronized State state() { return state; }
    public synchronized void dispose() { state = State.ENDED; }
}
