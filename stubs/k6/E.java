// Stand-in for the descriptor held by kotlinx.serialization.json.JsonElementKt (jsonUnquotedLiteralDescriptor), renamed.
package k6;

public class E extends serial.DescriptorAdapter implements app.json.internal.InlineDescriptor, jsoninternal.JsonDescriptor {
    public E(kotlinx.serialization.descriptors.SerialDescriptor real) {
        super(real);
    }
}
