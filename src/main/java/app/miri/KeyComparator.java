/*
 * Orders either Routine objects by id or Pair objects by their Integer first element, chosen by
 * switching_field; both paths go through ComparisonHelper.compareValues.
 */
package app.miri;

import app.agent2.Routine;
import app.helpers.ComparisonHelper;
import java.util.Comparator;
import kotlin.Pair;

public final class KeyComparator implements Comparator {
    /**
     * 0 selects Routine id order and any other value selects Pair order; passing the wrong element
     * type fails with ClassCastException.
     */
    public final int switching_field;

    public KeyComparator(int i) {
        this.switching_field = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                String str = ((Routine) obj).id;
                String str2 = ((Routine) obj2).id;
                return ComparisonHelper.compareValues(str, str2);
            default:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Only the first component decides order, so pairs with equal first values compare
                // as 0 whatever their second values are.
                Integer num = (Integer) pair.getFirst();
                Integer num2 = (Integer) pair2.getFirst();
                return ComparisonHelper.compareValues(num, num2);
        }
    }
}
