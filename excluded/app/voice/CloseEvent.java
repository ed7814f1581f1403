/*
 * Chat job that carries a VoiceRole as the reason. Equality and hash depend only on that role,
 * which is compared by reference.
 */
package app.voice;

public final class CloseEvent implements ChatJob {

    public final VoiceRole why;

    public CloseEvent(VoiceRole voiceRole) {
        this.why = voiceRole;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseEvent)) {
            return false;
        }
        return this.why == ((CloseEvent) obj).why;
    }

    public final int hashCode() {
        // Throws NullPointerException when why is null, since the constructor does not check it.
        return this.why.hashCode();
    }

    public final String toString() {
        return "Close(why=" + this.why + ")";
    }
}
