/*
 * Value type for one recipe step, built in three ways: directly, from a mask that replaces chosen
 * arguments with defaults, or from the mask of fields that RecipeStepSerializer read. In the
 * direct constructor, only action and pitfalls go through J5.l_2.e. Absent fields default to null,
 * except retry, which defaults to false, and pitfalls, which defaults to u5.u_2.a. Equality,
 * hashing and the text form cover all nine fields. The static serializers array gives
 * RecipeStepSerializer the element serializer for pitfalls at index 8.
 */
package app.agent2;

import java.util.List;

/** One step of a replay recipe. */
@f6.e_2
public final class RecipeStep {
    public static final RecipeStepCompanion Companion;

    /**
     * There are nine slots, one per element, but only index 8 is filled; RecipeStepSerializer
     * reads that slot for pitfalls.
     */
    public static final f6.a_2[] serializers;

    public final String action;

    public final RecipeTarget target;

    public final String url;

    public final String text;

    public final Boolean submit;

    public final String direction;

    public final String expectPath;

    public final boolean retry;

    public final List pitfalls;

    public RecipeStep(final String action, final RecipeTarget target, final String url, final String text, final Boolean submit, final String direction, final String expectPath, final boolean retry, final List pitfalls) {
        J5.l_2.e(action, "action");
        J5.l_2.e(pitfalls, "pitfalls");
        this.action = action;
        this.target = target;
        this.url = url;
        this.text = text;
        this.submit = submit;
        this.direction = direction;
        this.expectPath = expectPath;
        this.retry = retry;
        this.pitfalls = pitfalls;
    }

    // Bits of mask select the defaults; pitfalls are always empty here.
    public RecipeStep(String action, RecipeTarget target, String url, String text, Boolean submit, String direction, String expectPath, boolean retry, int mask) {
        // Bit 1 has no effect, so action is always kept. Bits 2 through 128 map in turn to target,
        // url, text, submit, direction, expectPath and retry. For example, mask 6 clears target
        // and url and keeps the rest. pitfalls is u5.u_2.a whatever the mask holds.
        this(action, (mask & 2) != 0 ? null : target, (mask & 4) != 0 ? null : url, (mask & 8) != 0 ? null : text, (mask & 16) != 0 ? null : submit, (mask & 32) != 0 ? null : direction, (mask & 64) != 0 ? null : expectPath, (mask & 128) != 0 ? false : retry, u5.u_2.a);
    }

    @Override
    public final boolean equals(Object obj) {
        RecipeStep that;
        if (!(obj instanceof RecipeStep) || !J5.l_2.a(this.action, (that = (RecipeStep) obj).action) || !J5.l_2.a(this.target, that.target) || !J5.l_2.a(this.url, that.url) || !J5.l_2.a(this.text, that.text) || !J5.l_2.a(this.submit, that.submit) || !J5.l_2.a(this.direction, that.direction) || !J5.l_2.a(this.expectPath, that.expectPath) || this.retry != that.retry || !J5.l_2.a(this.pitfalls, that.pitfalls)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // action and pitfalls are hashed without a null check, so both must be set. Each nullable
        // field adds 0 when null before the running total is multiplied by 31.
        int result = this.action.hashCode() * 31;
        RecipeTarget recipeTarget = this.target;
        int result2 = (result + (recipeTarget == null ? 0 : recipeTarget.hashCode())) * 31;
        int result3 = (result2 + (this.url == null ? 0 : this.url.hashCode())) * 31;
        int result4 = (result3 + (this.text == null ? 0 : this.text.hashCode())) * 31;
        Boolean bool = this.submit;
        int result5 = (result4 + (bool == null ? 0 : bool.hashCode())) * 31;
        int result6 = (result5 + (this.direction == null ? 0 : this.direction.hashCode())) * 31;
        return l.c_2.c((result6 + (this.expectPath != null ? this.expectPath.hashCode() : 0)) * 31, 31, this.retry) + this.pitfalls.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RecipeStep(action=").append(this.action).append(", target=");
        sb.append(this.target).append(", url=").append(this.url).append(", text=");
        sb.append(this.text).append(", submit=").append(this.submit).append(", direction=");
        sb.append(this.direction).append(", expectPath=").append(this.expectPath);
        sb.append(", retry=");
        sb.append(this.retry).append(", pitfalls=").append(this.pitfalls).append(")");
        return sb.toString();
    }

    static {
        Companion = new RecipeStepCompanion();
        serializers = new f6.a_2[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new j6.c_2(j6.p0_2.a, 0)
        };
    }

    /** Used by the generated serializer; bits of seen mark which fields were present. */
    public RecipeStep(int seen, String action, RecipeTarget target, String url, String text, Boolean submit, String direction, String expectPath, boolean retry, List pitfalls) {
        // Bit 0x1, meaning action was read, must be set. Otherwise control drops to j6.b0_2.i,
        // called with the mask and 1.
        if (1 == (seen & 1)) {
            this.action = action;
            // Each absent field gets the same default as in the mask constructor. For example,
            // seen 0x81 keeps action and retry and gives null elsewhere, with pitfalls set to
            // u5.u_2.a; that is the same step the mask constructor builds for mask 0x7E.
            if ((seen & 2) == 0) {
                this.target = null;
            } else {
                this.target = target;
            }
            if ((seen & 4) == 0) {
                this.url = null;
            } else {
                this.url = url;
            }
            if ((seen & 8) == 0) {
                this.text = null;
            } else {
                this.text = text;
            }
            if ((seen & 16) == 0) {
                this.submit = null;
            } else {
                this.submit = submit;
            }
            if ((seen & 32) == 0) {
                this.direction = null;
            } else {
                this.direction = direction;
            }
            if ((seen & 64) == 0) {
                this.expectPath = null;
            } else {
                this.expectPath = expectPath;
            }
            if ((seen & 128) == 0) {
                this.retry = false;
            } else {
                this.retry = retry;
            }
            // Bit 0x100 is the ninth element, pitfalls. Both returns come after every field has
            // been assigned.
            if ((seen & 256) == 0) {
                this.pitfalls = u5.u_2.a;
                return;
            } else {
                this.pitfalls = pitfalls;
                return;
            }
        }

        j6.b0_2.i(seen, 1, RecipeStepSerializer.INSTANCE.d());
        // throw null raises a NullPointerException if the call above returns, so no step is built
        // without action.
        throw null;
    }
}
