// Stand-in for a kotlinx.serialization.json descriptor (jsonUnquotedLiteralDescriptor), invented name.
package jsoninternal;

public interface JsonDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
