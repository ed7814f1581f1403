/*
 * Single shared reference to CloseSpec.shape. It reads the field and boxes it so
 * CloseSpec.compareTo can use it as its first sort key.
 */
package app.agent;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShapeProperty extends PropertyReference1Impl {
    public static final ShapeProperty INSTANCE = new ShapeProperty(CloseSpec.class, "shape", "getShape()I", 0);

    public ShapeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object $this) {
        return Integer.valueOf(((CloseSpec) $this).shape);
    }
}
