/*
 * A singleton property reference to CloseCandidate.shape, which is the first and deciding selector
 * in CloseCandidate.compareTo. get boxes the int field as an Integer.
 */
package app.agent3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final /* synthetic */ class ShapeProperty extends PropertyReference1Impl {
    public static final ShapeProperty INSTANCE = new ShapeProperty(CloseCandidate.class, "shape", "getShape()I", 0);

    @Override public final Object get(java.lang.Object object) {
        return ((CloseCandidate) object).shape;
    }

    public ShapeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
