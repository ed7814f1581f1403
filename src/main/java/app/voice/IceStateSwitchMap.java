/*
 * Table indexed by IceConnectionState ordinal: CONNECTED maps to 1, COMPLETED to 2, FAILED to 3,
 * and every other state stays 0.
 */
package app.voice;

import org.webrtc.PeerConnection;

public abstract class IceStateSwitchMap {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$IceConnectionState;

    // Each entry tolerates enum constants missing from the runtime library.
    static {
        // The array is sized from the enum at run time, so every ordinal present in the loaded
        // library is a valid index.
        int[] map = new int[PeerConnection.IceConnectionState.values().length];
        try {
            map[PeerConnection.IceConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PeerConnection.IceConnectionState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PeerConnection.IceConnectionState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$webrtc$PeerConnection$IceConnectionState = map;
    }
}
