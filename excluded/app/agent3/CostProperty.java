/*
 * A singleton property reference to CloseCandidate.cost, used as the second selector in
 * CloseCandidate.compareTo. get reads the field directly and boxes it as a Double.
 */
package app.agent3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final /* synthetic */ class CostProperty extends PropertyReference1Impl {
    public static final CostProperty INSTANCE = new CostProperty(CloseCandidate.class, "cost", "getCost()D", 0);

    @Override public final Object get(java.lang.Object object) {
        return ((CloseCandidate) object).cost;
    }

    public CostProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
