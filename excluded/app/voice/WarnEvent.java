/*
 * Timer event carrying a count of seconds. Equality and hash come from that count alone, so two
 * WarnEvent(30) objects are equal and collapse into one in a set; toString gives
 * "Warn(seconds=30)".
 */
package app.voice;

import B.Strings;

public final class WarnEvent implements TimerEvent {
    public final int seconds;

    public WarnEvent(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarnEvent)) {
            return false;
        }
        return this.seconds == ((WarnEvent) other).seconds;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return Strings.finish(new StringBuilder("Warn(seconds="), this.seconds, ")");
    }
}
