/*
 * Immutable value describing one tone segment: its start time, start and end frequency, rise time
 * and gain. equals, hashCode and toString each cover all five fields.
 */
package app.voice;

public final class FrequencyDrop {
    public final double fromHz;
    public final double gain;
    public final double startSeconds;
    public final double riseSeconds;
    public final double toHz;

    /**
     * The constructor takes start, from, to, rise, gain, which differs from the field declaration
     * order, so positional callers must follow this signature.
     */
    public FrequencyDrop(double startSeconds, double fromHz, double toHz, double riseSeconds, double gain) {
        this.startSeconds = startSeconds;
        this.fromHz = fromHz;
        this.toHz = toHz;
        this.riseSeconds = riseSeconds;
        this.gain = gain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FrequencyDrop)) {
                return false;
            }
            FrequencyDrop frequencyDrop = (FrequencyDrop) obj;
            double thisStart = this.startSeconds;
            double otherStart = frequencyDrop.startSeconds;
            if (Double.compare(thisStart, otherStart) != 0) {
                return false;
            }
            double thisFrom = this.fromHz;
            double otherFrom = frequencyDrop.fromHz;
            if (Double.compare(thisFrom, otherFrom) != 0) {
                return false;
            }
            double thisTo = this.toHz;
            double otherTo = frequencyDrop.toHz;
            return Double.compare(thisTo, otherTo) == 0 && Double.compare(this.riseSeconds, frequencyDrop.riseSeconds) == 0 && Double.compare(this.gain, frequencyDrop.gain) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order as ((((h(start)*31 + h(from))*31 + h(to))*31 +
        // h(rise))*31 + h(gain), and int overflow wraps silently.
        double start = this.startSeconds;

        int afterStart = Double.hashCode(start) * 31;
        double from = this.fromHz;
        int afterFrom = (Double.hashCode(from) + afterStart) * 31;
        double to = this.toHz;
        int afterTo = (Double.hashCode(to) + afterFrom) * 31;
        double rise = this.riseSeconds;
        int afterRise = (Double.hashCode(rise) + afterTo) * 31;
        double gain = this.gain;
        return Double.hashCode(gain) + afterRise;
    }

    @Override
    public final String toString() {
        // The text begins with "Drop(" rather than the class name, so log searches should look for
        // that prefix.
        return "Drop(startSeconds=" + this.startSeconds + ", fromHz=" + this.fromHz + ", toHz=" + this.toHz + ", riseSeconds=" + this.riseSeconds + ", gain=" + this.gain + ")";
    }
}
