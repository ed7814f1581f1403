// Helper for the Kotlin-runtime stand-ins. Several renamed names stand for kotlin objects whose class is
// final (kotlin.Unit, kotlin.coroutines.intrinsics.CoroutineSingletons). Their stand-ins are interfaces whose
// constant must be the very kotlin object (COROUTINE_SUSPENDED is compared by identity with what the real
// library returns), so the value is stored into an interface-typed static field without a cast check.
package kstub;

import java.lang.reflect.Field;

public final class Alias {
    private Alias() {}

    /** Stores value into the static field name of holder (a field whose type is an interface). */
    public static void store(Class<?> holder, String name, Object value) {
        try {
            Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            uf.setAccessible(true);
            Object unsafe = uf.get(null);
            Class<?> uc = unsafe.getClass();
            Field f = holder.getDeclaredField(name);
            Object base = uc.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
            long off = (Long) uc.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
            uc.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, off, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot alias " + holder.getName() + "." + name, e);
        }
    }
}
