// Stand-in for org.webrtc.RtpReceiver.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() { return track; }
    public String id() { return track == null ? "" : track.id(); }
    public void dispose() {}
}
