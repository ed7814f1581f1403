/*
 * Immutable snapshot taken when a voice session stops. It holds the stopping epoch, session,
 * thread and turn ids that may each be null, and two lists, controls and toolsInFlight. It has no
 * logic beyond equality over all six fields, a matching hash and a readable string.
 */
package app.agent2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.HashCombiner;

public final class VoiceStopContext {
    public final String sessionId;
    public final long stoppingEpoch;
    public final String threadId;
    public final String turnId;
    public final List controls;
    public final List toolsInFlight;

    /**
     * No argument is checked. hashCode calls toolsInFlight.hashCode() directly, so toolsInFlight
     * must be non-null before hashing.
     */
    public VoiceStopContext(long stoppingEpoch, String sessionId, String threadId, String turnId, List controls, List toolsInFlight) {
        this.stoppingEpoch = stoppingEpoch;
        this.sessionId = sessionId;
        this.threadId = threadId;
        this.turnId = turnId;
        this.controls = controls;
        this.toolsInFlight = toolsInFlight;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceStopContext)) {
            return false;
        }
        VoiceStopContext voiceStopContext = (VoiceStopContext) obj;
        if (this.stoppingEpoch != voiceStopContext.stoppingEpoch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, voiceStopContext.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadId, voiceStopContext.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnId, voiceStopContext.turnId)) {
            return false;
        }
        // Both lists compare with List.equals, so the order and duplicates of entries matter.
        if (!Intrinsics.areEqual(this.controls, voiceStopContext.controls)) {
            return false;
        }
        return Intrinsics.areEqual(this.toolsInFlight, voiceStopContext.toolsInFlight);
    }

    /**
     * Starts from stoppingEpoch's Long.hashCode times 31, then adds each id (0 when null) and
     * multiplies by 31. The total goes to HashCombiner.combineListHash with controls, and
     * toolsInFlight's hash is added last with no multiplier.
     */
    public int hashCode() {
        int epochHash = Long.hashCode(this.stoppingEpoch) * 31;
        String sessionId = this.sessionId;
        int sessionHash = sessionId == null ? 0 : sessionId.hashCode();
        int withSession = (epochHash + sessionHash) * 31;
        String threadId = this.threadId;
        int threadHash = threadId == null ? 0 : threadId.hashCode();
        int withThread = (withSession + threadHash) * 31;
        String turnId = this.turnId;
        return this.toolsInFlight.hashCode() + HashCombiner.combineListHash(this.controls, (withThread + (turnId != null ? turnId.hashCode() : 0)) * 31, 31);
    }

    public String toString() {
        // Null ids print as null, and each list prints through its own toString.
        return "VoiceStopContext(stoppingEpoch=" + this.stoppingEpoch + ", sessionId=" + this.sessionId + ", threadId=" + this.threadId + ", turnId=" + this.turnId + ", controls=" + this.controls + ", toolsInFlight=" + this.toolsInFlight + ")";
    }
}
