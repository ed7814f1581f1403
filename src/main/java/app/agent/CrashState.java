/*
 * Holds a route name and a voice-active flag as a value, and two instances are equal when both
 * fields match. hashCode and toString both run the same two fields through HashCombiner.
 */
package app.agent;

import app.util.HashCombiner;

public final class CrashState {
    public final String route;
    public final boolean voiceActive;

    public CrashState(final String route, final boolean voiceActive) {
        this.route = route;
        this.voiceActive = voiceActive;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CrashState)) {
            return false;
        }
        final CrashState crashState = (CrashState)o;
        if (!this.route.equals(crashState.route)) {
            return false;
        }
        return this.voiceActive == crashState.voiceActive;
    }

    @Override
    public final int hashCode() {
        // Adds the constant Boolean.hashCode(false), which is 1237, to the combined value. This
        // shifts every hash by the same amount and leaves equality untouched.
        return Boolean.hashCode(false) + HashCombiner.combine(this.route.hashCode() * 31, 31, this.voiceActive);
    }

    @Override
    public final String toString() {
        // The text always ends with accessibility=false, which is a fixed literal rather than a
        // field.
        return HashCombiner.appendAndClose(new StringBuilder("CrashState(route=").append(this.route).append(", voiceActive="), this.voiceActive,
                ", accessibility=false)");
    }
}
