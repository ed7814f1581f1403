// Stand-in for kotlinx.serialization.json.JsonObjectSerializer (values converted to and from json.* stand-ins) (renamed): the real serializer under the renamed KSerializer names.
package k6;

public final class z_2 extends serial.RealSerializer {
    public static final z_2 a = new z_2();

    private z_2() {
        super(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, true);
    }
}
