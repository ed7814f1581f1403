// Stand-in for org.webrtc.MediaStreamTrack.
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private final String kind;
    private boolean enabled = true;
    private State state = State.LIVE;

    protected MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() { return id; }
    public String kind() { return kind; }
    public synchronized boolean enabled() { return enabled; }
    public synchronized boolean setEnabled(boolean enable) { enabled = enable; return true; }
    public synchronized State state() { return state; }
    public synchronized void dispose() { state = State.ENDED; }
}
