/*
 * Realtime event carrying the SDP answer text for a thread. Equality and hashing use both strings.
 */
package app.agent2;

/**
 * SDP answer for a realtime thread.
 */
public final class SdpAnswer implements RealtimeEvent {
    public final String threadId;
    public final String sdp;

    public SdpAnswer(String threadId, String sdp) {
        this.threadId = threadId;
        this.sdp = sdp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdpAnswer)) {
            return false;
        }
        SdpAnswer other = (SdpAnswer) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sdp, other.sdp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is threadId.hashCode() * 31 + sdp.hashCode(), so both strings must be non-null.
        // For example, hashes of 3 and 4 give 97.
        int result = threadId.hashCode() * 31;
        return sdp.hashCode() + result;
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("SdpAnswer(threadId=").append(threadId).append(", sdp="), sdp, ")");
    }
}
