// Stand-in for kotlinx.serialization.internal.StringSerializer (renamed): the real serializer under the renamed KSerializer names.
package j6;

public final class p0_2 extends serial.RealSerializer {
    public static final p0_2 a = new p0_2();

    private p0_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
