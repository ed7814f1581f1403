package app.agent2;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Map;

/**
 * The comparators RecipeBuilder sorts with; kind picks the order and target holds what it reads.
 * 6: parameter names of a recipe by their recorded values (target: the WebRecipe);
 * 7: given names by their given values (target: the name -> value map), so that dates pair up in
 * the same order on both sides; 8: (index, shortcut) pairs by the wrapped comparator (target),
 * ties kept in index order.
 */
public final class LambdaSwitch implements Comparator {
    public final Object target;
    public final int kind;

    public LambdaSwitch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 6: {
                Map recorded = ((WebRecipe) this.target).recorded;
                return ComparisonsKt.compareValues((String) recorded.get(obj), (String) recorded.get(obj2));
            }
            case 7: {
                Map values = (Map) this.target;
                return ComparisonsKt.compareValues((String) values.get(obj), (String) values.get(obj2));
            }
            default: {
                int order = ((Comparator) this.target).compare(obj, obj2);
                if (order != 0) {
                    return order;
                }
                return ComparisonsKt.compareValues((Integer) ((t5.j_2) obj).a, (Integer) ((t5.j_2) obj2).a);
            }
        }
    }
}
