/*
 * Single shared reference to CloseSpec.cost. It returns the field boxed as a Double so
 * CloseSpec.compareTo can use it as the second sort key.
 */
package app.agent;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CostProperty extends PropertyReference1Impl {
    public static final CostProperty INSTANCE = new CostProperty(CloseSpec.class, "cost", "getCost()D", 0);

    public CostProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object $this) {
        return Double.valueOf(((CloseSpec) $this).cost);
    }
}
