/*
 * Describes one chime tone for synthesizeChime: it begins at startSeconds, sweeps linearly from
 * fromHz to toHz over riseSeconds and then holds toHz, scaled by gain. riseSeconds also sets the
 * tone's decay time constant of 0.8 times riseSeconds.
 */
package app.audio;

public final class FrequencyDrop {
    public final double startSeconds;
    public final double fromHz;
    public final double toHz;
    public final double riseSeconds;
    public final double gain;

    public FrequencyDrop(double startSeconds, double fromHz, double toHz, double riseSeconds, double gain) {
        this.startSeconds = startSeconds;
        this.fromHz = fromHz;
        this.toHz = toHz;
        this.riseSeconds = riseSeconds;
        this.gain = gain;
    }

    public String toString() {
        return "Drop(startSeconds=" + this.startSeconds + ", fromHz=" + this.fromHz + ", toHz=" + this.toHz + ", riseSeconds=" + this.riseSeconds + ", gain=" + this.gain + ")";
    }

    public int hashCode() {
        return Double.hashCode(this.gain) + ((Double.hashCode(this.riseSeconds) + ((Double.hashCode(this.toHz) + ((Double.hashCode(this.fromHz) + (Double.hashCode(this.startSeconds) * 31)) * 31)) * 31)) * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrequencyDrop)) {
            return false;
        }
        FrequencyDrop o = (FrequencyDrop) other;
        // Fields are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // matching the Double.hashCode values combined in hashCode.
        return Double.compare(this.startSeconds, o.startSeconds) == 0
                && Double.compare(this.fromHz, o.fromHz) == 0
                && Double.compare(this.toHz, o.toHz) == 0
                && Double.compare(this.riseSeconds, o.riseSeconds) == 0
                && Double.compare(this.gain, o.gain) == 0;
    }
}
