// Stand-in for org.webrtc.AudioSource (no microphone is opened).
package org.webrtc;

public class AudioSource extends MediaSource {
}
