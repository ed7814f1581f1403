package app.compare;

import app.runtime.ComparatorLambda;
import java.util.Comparator;

/**
 * The same tie-breaking route-match comparator as app.runtime.ComparatorLambda under this build's
 * name: kinds 4, 5 and 6 here are kinds 1, 2 and 3 there.
 */
public final class ComparatorChain extends ComparatorLambda {
    public ComparatorChain(Comparator previous, int kind) {
        super(previous, kind - 3);
    }
}
