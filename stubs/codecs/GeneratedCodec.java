// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (invented name): extends the real interface.
package codecs;

public interface GeneratedCodec extends serial.Codec, kotlinx.serialization.internal.GeneratedSerializer<Object> {
    serial.Codec[] childCodecs();

    @Override default kotlinx.serialization.KSerializer<?>[] childSerializers() { return childCodecs(); }
}
