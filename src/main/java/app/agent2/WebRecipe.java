/*
 * Serializable recipe made of a version, a site, params, a recorded map, an ordered RecipeStep
 * list, shortcuts, a learnedFrom long and a support count. WebRecipeSerializer decodes fields into
 * the seen-mask constructor, which rejects missing required fields and applies defaults. Encoding
 * uses the element serializers in childSerializers. The direct constructor checks the five
 * reference fields with J5.l_2.e, and equals, hashCode and toString cover all eight fields.
 */
package app.agent2;

import java.util.List;
import java.util.Map;

@f6.e_2
public final class WebRecipe {

    public final int version;
    public final String site;
    public final List params;
    public final Map recorded;
    /**
     * Decoded through childSerializers[4], which wraps RecipeStepSerializer.INSTANCE.
     */
    public final List<RecipeStep> steps;
    public final List shortcuts;
    public final long learnedFrom;
    public final int support;

    /**
     * Direct construction has no defaults: pass version 1 and support 1 explicitly to get the
     * values the encoder leaves out.
     */
    public WebRecipe(int version, String site, List params, Map recorded, List steps, List shortcuts, long learnedFrom, int support) {
        J5.l_2.e(site, "site");
        J5.l_2.e(params, "params");
        J5.l_2.e(recorded, "recorded");
        J5.l_2.e(steps, "steps");
        J5.l_2.e(shortcuts, "shortcuts");
        this.version = version;
        this.site = site;
        this.params = params;
        this.recorded = recorded;
        this.steps = steps;
        this.shortcuts = shortcuts;
        this.learnedFrom = learnedFrom;
        this.support = support;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.WebRecipe)) {
            return false;
        }
        app.agent2.WebRecipe other = (app.agent2.WebRecipe) o;
        int otherVersion = other.version;
        if (this.version != otherVersion) {
            return false;
        }
        String otherSite = other.site;
        if (!J5.l_2.a(this.site, otherSite)) {
            return false;
        }
        List otherParams = other.params;
        if (!J5.l_2.a(this.params, otherParams)) {
            return false;
        }
        Map otherRecorded = other.recorded;
        if (!J5.l_2.a(this.recorded, otherRecorded)) {
            return false;
        }
        List otherSteps = other.steps;
        if (!J5.l_2.a(this.steps, otherSteps)) {
            return false;
        }
        List otherShortcuts = other.shortcuts;
        if (!J5.l_2.a(this.shortcuts, otherShortcuts)) {
            return false;
        }
        long otherLearnedFrom = other.learnedFrom;
        if (this.learnedFrom != otherLearnedFrom) {
            return false;
        }
        int otherSupport = other.support;
        return this.support == otherSupport;
    }


    @Override
    public final int hashCode() {
        // Folds all eight fields in declaration order with multiplier 31; recorded contributes its
        // Map.hashCode directly.
        int hash = B.b_2.a(Integer.hashCode(this.version) * 31, 31, this.site);
        int hash2 = l.c_2.f(this.params, hash, 31);
        int hash3 = (this.recorded.hashCode() + hash2) * 31;
        int hash4 = l.c_2.f(this.steps, hash3, 31);
        int hash5 = l.c_2.f(this.shortcuts, hash4, 31);
        int hash6 = l.c_2.d(this.learnedFrom, hash5, 31);
        return Integer.hashCode(this.support) + hash6;
    }


    @Override
    public final String toString() {
        return "WebRecipe(version=" + this.version + ", site=" + this.site + ", params=" + this.params
                + ", recorded=" + this.recorded + ", steps=" + this.steps + ", shortcuts=" + this.shortcuts
                + ", learnedFrom=" + this.learnedFrom + ", support=" + this.support + ")";
    }

    public static final app.agent2.WebRecipeCompanion Companion = new app.agent2.WebRecipeCompanion();
    /**
     * One entry per field in descriptor order. The null entries are version, site, learnedFrom and
     * support, whose serializers WebRecipeSerializer.a() supplies itself.
     */
    public static final f6.a_2[] childSerializers;

    static {
        j6.p0_2 stringSer = j6.p0_2.a;
        // Slots 2, 4 and 5 (params, steps, shortcuts) wrap an element serializer in j6.c_2. Slot 3
        // (recorded) builds j6.E from j6.p0_2.a given twice.
        childSerializers = new f6.a_2[]{
                null,
                null,
                new j6.c_2(stringSer, 0),
                new j6.E(stringSer, stringSer, 1),
                new j6.c_2(app.agent2.RecipeStepSerializer.INSTANCE, 0),
                new j6.c_2(app.agent2.RecipeShortcutSerializer.INSTANCE, 0),
                null,
                null
        };
    }

    // Deserialization constructor: each bit of `seen` marks a field that was present;
    // site, params, steps and learnedFrom are required.
    public /* synthetic */ WebRecipe(int seen, int version, String site, List params, Map recorded, List steps, List shortcuts, long learnedFrom, int support) {

        // 86 is binary 1010110, which is bits 2, 4, 16 and 64. For example, seen 94 passes, while
        // seen 70 lacks 16 (steps) and fails.
        if (86 != (seen & 86)) {
            j6.b0_2.i(seen, 86, app.agent2.WebRecipeSerializer.INSTANCE.d());
            throw null;
        }
        if ((seen & 1) == 0) {
            // An absent version becomes 1, the same value the serializer skips when encoding, so a
            // version-1 recipe reads back unchanged.
            this.version = 1;
        } else {
            this.version = version;
        }
        this.site = site;
        this.params = params;
        if ((seen & 8) == 0) {
            // Absent recorded and shortcuts take the shared u5.v_2.a and u5.u_2.a values. The
            // encoder compares against these same values to decide whether to skip the two fields.
            this.recorded = u5.v_2.a;
        } else {
            this.recorded = recorded;
        }
        this.steps = steps;
        if ((seen & 32) == 0) {
            this.shortcuts = u5.u_2.a;
        } else {
            this.shortcuts = shortcuts;
        }
        this.learnedFrom = learnedFrom;
        if ((seen & 128) == 0) {
            // An absent support becomes 1, which is also the value the encoder skips.
            this.support = 1;
        } else {
            this.support = support;
        }
    }
}
