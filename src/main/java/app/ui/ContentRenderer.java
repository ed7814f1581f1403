/*
 * Deferred call that re-runs valueLimits.progressIndicator with the captured time, modifier,
 * weight, enabled flag and flag values, supplying the composer it receives.
 */
package app.ui;

public final class ContentRenderer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long timeMillis;
    public final Z.q_2 modifier;
    public final float weight;
    public final boolean enabled;
    public final int group;
    public final int $flags;

    public ContentRenderer(long timeMillis, Z.q_2 modifier, float weight, boolean enabled, int group, int flags) {
        this.timeMillis = timeMillis;
        this.modifier = modifier;
        this.weight = weight;
        this.enabled = enabled;
        this.group = group;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming integer is ignored. group gets its lowest bit set before
        // updateChangedFlags, so 6 becomes 7, while $flags passes unchanged.
        valueLimits.progressIndicator(this.timeMillis, this.modifier, this.weight, this.enabled, (N.p_2) obj, N.d_2.updateChangedFlags(this.group | 1), this.$flags);
        return kotlin.Unit.INSTANCE;
    }
}
