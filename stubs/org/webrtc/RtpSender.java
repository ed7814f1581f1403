// Stand-in for org.webrtc.RtpSender.
package org.webrtc;

public class RtpSender {
    private MediaStreamTrack track;

    public RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public synchronized MediaStreamTrack track() { return track; }
    public synchronized boolean setTrack(MediaStreamTrack t, boolean takeOwnership) { track = t; return true; }
    public String id() { return track == null ? "" : track.id(); }
    public void dispose() {}
}
