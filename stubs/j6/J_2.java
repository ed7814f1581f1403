// Stand-in for kotlinx.serialization.internal.IntSerializer (renamed): the real serializer under the renamed KSerializer names.
package j6;

public final class J_2 extends serial.RealSerializer {
    public static final J_2 a = new J_2();

    private J_2() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
