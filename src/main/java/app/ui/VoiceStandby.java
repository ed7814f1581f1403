/*
 * The voice standby shown on the screen after a spoken task was handed on: active is true while
 * the standby lasts. AgentUiState hashes only this flag.
 */
package app.ui;

public final class VoiceStandby {
    public final boolean active;

    public VoiceStandby(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof VoiceStandby && active == ((VoiceStandby) other).active;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(active);
    }

    @Override
    public final String toString() {
        return "VoiceStandby(active=" + active + ")";
    }
}
