// Stand-in for kotlinx.serialization.internal.BooleanSerializer (renamed): the real serializer under the renamed KSerializer names.
package j6;

public final class f_2 extends serial.RealSerializer {
    public static final f_2 a = new f_2();

    private f_2() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
