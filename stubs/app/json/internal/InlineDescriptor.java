// Stand-in for a kotlinx.serialization.json descriptor (jsonUnquotedLiteralDescriptor), invented name.
package app.json.internal;

public interface InlineDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
