// Stand-in for kotlinx.serialization.internal.StringSerializer (renamed): the real serializer under the renamed KSerializer names.
package k6;

public final class o0_2 extends serial.RealSerializer {
    public static final o0_2 a = new o0_2();

    private o0_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
