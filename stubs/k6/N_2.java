// Stand-in for kotlinx.serialization.internal.LongSerializer (renamed): the real serializer under the renamed KSerializer names.
package k6;

public final class N_2 extends serial.RealSerializer {
    public static final N_2 a = new N_2();

    private N_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
