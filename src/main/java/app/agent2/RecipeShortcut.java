/*
 * A serializable value holding a URL and a list of params. A companion hands out
 * RecipeShortcutSerializer, and a per-field serializer table is shared with that serializer.
 */
package app.agent2;

import java.util.List;

@f6.e_2
public final class RecipeShortcut {
    public static final RecipeShortcutCompanion Companion;
    public final String url;
    public final List params;
    /**
     * Index 0 is null because url is written and read directly as a string. Index 1 holds the
     * serializer used for params in both directions.
     */
    public static final f6.a_2[] childSerializers;

    /**
     * url is checked non-null here. params is not checked, but hashCode calls params.hashCode.
     */
    public RecipeShortcut(String url, List params) {
        J5.l_2.e(url, "url");
        this.url = url;
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecipeShortcut)) {
            return false;
        } else {
            RecipeShortcut candidate = (RecipeShortcut)other;
            if (!J5.l_2.a(this.url, candidate.url)) {
                return false;
            } else {
                return J5.l_2.a(this.params, candidate.params);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        result = 31 * result + this.params.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RecipeShortcut(url=" + this.url + ", params=" + this.params + ')';
    }

    static {
        Companion = new RecipeShortcutCompanion();
        childSerializers = new f6.a_2[]{null, new j6.c_2(j6.p0_2.a, 0)};
    }

    // Used by the serializer; seen has one bit per decoded field, both are required.
    public RecipeShortcut(int seen, String url, List params) {
        // For example, with seen 3 both bits are set and the fields are assigned. With seen 1 (url
        // only), j6.b0_2.i receives the seen mask, the required mask 3 and the descriptor.
        if (3 != (3 & seen)) {
            j6.b0_2.i(seen, 3, RecipeShortcutSerializer.INSTANCE.d());
            throw null;
        } else {
            this.url = url;
            this.params = params;
        }
    }
}
