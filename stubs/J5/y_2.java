// Stand-in for kotlin.jvm.internal.Reflection (renamed): a = its factory field, a(Class) = getOrCreateKotlinClass
// (typed by the shrunk code as J5.f_2, so the real KClass comes wrapped in ClassRef), b(Class) = typeOf.
package J5;

public final class y_2 {
    /** the reflection factory (kotlin.jvm.internal.Reflection.factory) */
    public static final Object a = new Object();

    private y_2() {}

    /** getOrCreateKotlinClass */
    public static f_2 a(Class<?> javaClass) { return new ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass)); }

    /** typeOf */
    public static D_2 b(Class<?> javaClass) { return new D_2(kotlin.jvm.internal.Reflection.typeOf(javaClass)); }

    /** A real KClass under the name the shrunk code gives it. */
    public static final class ClassRef implements f_2 {
        public final kotlin.reflect.KClass<?> real;

        ClassRef(kotlin.reflect.KClass<?> real) { this.real = real; }

        @Override
        public Object e(Object a, Object b, Object c) { throw new UnsupportedOperationException("KClass"); }

        @Override public boolean equals(Object o) { return o instanceof ClassRef && real.equals(((ClassRef) o).real); }
        @Override public int hashCode() { return real.hashCode(); }
        @Override public String toString() { return real.toString(); }
    }
}
