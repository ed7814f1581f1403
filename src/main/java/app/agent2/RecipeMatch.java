/*
 * An immutable result pairing a WebRecipe with a map of values and a set named used. equals and
 * hashCode cover all three.
 */
package app.agent2;

import java.util.Map;
import java.util.Set;

public final class RecipeMatch {
    public final WebRecipe recipe;
    public final Map values;
    public final Set used;

    /**
     * The map and set references are stored as given. Because hashCode calls hashCode on all three
     * fields, none of them should be null.
     */
    public RecipeMatch(WebRecipe recipe, Map values, Set used) {
        this.recipe = recipe;
        this.values = values;
        this.used = used;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecipeMatch)) {
            return false;
        }
        RecipeMatch candidate = (RecipeMatch)other;
        if (!J5.l_2.a(recipe, candidate.recipe)) {
            return false;
        }
        if (!J5.l_2.a(values, candidate.values)) {
            return false;
        }
        return J5.l_2.a(used, candidate.used);
    }

    @Override
    public int hashCode() {
        int result = recipe.hashCode();
        result = (31 * result) + values.hashCode();
        result = (31 * result) + used.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RecipeMatch(recipe=" + recipe + ", values=" + values + ", used=" + used + ')';
    }
}
