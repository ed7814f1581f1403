// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (renamed): extends the real interface.
package j6;

public interface C_2 extends f6.a_2, kotlinx.serialization.internal.GeneratedSerializer<Object> {
    /** childSerializers */
    f6.a_2[] a();

    @Override default kotlinx.serialization.KSerializer<?>[] childSerializers() { return a(); }
}
