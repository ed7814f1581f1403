// Stand-in for org.webrtc.AudioTrack: no sound is played or captured; sinks and volume are kept.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class AudioTrack extends MediaStreamTrack {
    private final List<AudioTrackSink> sinks = new ArrayList<>();
    private double volume = 1.0;

    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public synchronized void setVolume(double volume) { this.volume = volume; }
    public synchronized double getVolume() { return volume; }
    public synchronized void addSink(AudioTrackSink sink) { if (sink != null && !sinks.contains(sink)) sinks.add(sink); }
    public synchronized void removeSink(AudioTrackSink sink) { sinks.remove(sink); }
    public synchronized List<AudioTrackSink> sinks() { return new ArrayList<>(sinks); }
}
