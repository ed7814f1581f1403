/*
 * Lookup table from PeerConnection.IceConnectionState ordinals to case numbers: CONNECTED to 1,
 * COMPLETED to 2, FAILED to 3. Every other state stays 0.
 */
package app.audio;

import org.webrtc.PeerConnection;

public abstract class IceStateMap {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$IceConnectionState;

    static {
        int[] iArr = new int[PeerConnection.IceConnectionState.values().length];
        // Each entry is guarded by its own catch, so a state missing from the runtime library
        // leaves only that entry at 0.
        try {
            iArr[PeerConnection.IceConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PeerConnection.IceConnectionState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PeerConnection.IceConnectionState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$org$webrtc$PeerConnection$IceConnectionState = iArr;
    }
}
