/*
 * Value object describing a voice chat to start: an optional session and text to say, plus flags
 * for starting muted and for routing audio to media output. Equality and hashing cover all four
 * fields, combined with the usual multiplier of 31.
 */
package app.tasks;

public final class VoiceRequest {
    public final String session;
    public final String say;
    public final boolean startMuted;
    public final boolean mediaOutput;

    public VoiceRequest(String session, String say, boolean startMuted, boolean mediaOutput) {
        this.session = session;
        this.say = say;
        this.startMuted = startMuted;
        this.mediaOutput = mediaOutput;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceRequest)) {
            return false;
        }
        VoiceRequest voiceRequest = (VoiceRequest) obj;
        // Null session and say values compare equal to each other, so two requests that differ
        // only by having both values null are equal.
        return K5.l_2.a(this.session, voiceRequest.session) && K5.l_2.a(this.say, voiceRequest.say) && this.startMuted == voiceRequest.startMuted && this.mediaOutput == voiceRequest.mediaOutput;
    }

    public final int hashCode() {
        String str = this.session;
        // A null session or say contributes 0 to the hash, so either one may be absent without
        // hashCode failing.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.say;
        int d = l.a_2.d((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.startMuted);
        return Boolean.hashCode(this.mediaOutput) + d;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceRequest(session=");
        sb.append(this.session);
        sb.append(", say=");
        sb.append(this.say);
        sb.append(", startMuted=");
        sb.append(this.startMuted);
        sb.append(", mediaOutput=");
        return l.a_2.k(sb, this.mediaOutput, ")");
    }
}
