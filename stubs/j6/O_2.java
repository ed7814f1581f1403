// Stand-in for kotlinx.serialization.internal.LongSerializer (renamed): the real serializer under the renamed KSerializer names.
package j6;

public final class O_2 extends serial.RealSerializer {
    public static final O_2 a = new O_2();

    private O_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
