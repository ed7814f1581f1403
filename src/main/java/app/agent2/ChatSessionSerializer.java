/*
 * kotlinx.serialization serializer for ChatSession, built around one static descriptor of five
 * elements. deserialize reads elements in whatever order the decoder yields them, records each
 * index it sees as a bit, and leaves the required-field check to the ChatSession mask constructor.
 * serialize writes the four required elements in index order and writes the nullable
 * engineThreadId only when needed.
 */
package app.agent2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSessionSerializer implements GeneratedSerializer {
   public static final ChatSessionSerializer INSTANCE = new ChatSessionSerializer();
   /**
    * Assigned in the static block below, which runs after INSTANCE is set because Java runs static
    * initialisers in textual order; the descriptor is constructed with INSTANCE, so moving that
    * block above INSTANCE would pass null.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The order must match element indexes 0 to 4 in the descriptor; only the last entry accepts
      // null.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ChatSessionSerializer.descriptor;
      CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
      int mask0 = 0;
      String id = null;
      String title = null;
      String field = null;
      long createdAt = 0L;
      long updatedAt = 0L;
      boolean reading = true;

      while (reading) {
         // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements remain;
         // any index above 4 throws UnknownFieldException.
         int index = decoder1.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            id = decoder1.decodeStringElement(descriptor, 0);
            mask0 |= 1;
            continue;
         case 1:
            title = decoder1.decodeStringElement(descriptor, 1);
            mask0 |= 2;
            continue;
         case 2:
            createdAt = decoder1.decodeLongElement(descriptor, 2);
            mask0 |= 4;
            continue;
         case 3:
            updatedAt = decoder1.decodeLongElement(descriptor, 3);
            mask0 |= 8;
            continue;
         case 4:
            // The previous value is passed back to the decoder, and bit 16 is set even when the
            // decoded value is null.
            field = (String)decoder1.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, field);
            mask0 |= 16;
            continue;
         default:
            throw new UnknownFieldException(index);
         }
      }

      decoder1.endStructure(descriptor);
      // Input holding only id, title, createdAt and updatedAt gives mask0 = 15, so the constructor
      // sets engineThreadId to null; input without updatedAt gives 7 and makes the constructor
      // throw.
      return new ChatSession(mask0, id, title, createdAt, updatedAt, field);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ChatSession session = (ChatSession)value;
      Intrinsics.checkNotNullParameter(session, "value");
      SerialDescriptor descriptor = ChatSessionSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, session.id);
      output.encodeStringElement(descriptor, 1, session.title);
      output.encodeLongElement(descriptor, 2, session.createdAt);
      output.encodeLongElement(descriptor, 3, session.updatedAt);
      // A null engineThreadId is skipped unless the format asks for defaults to be encoded;
      // because element 4 is optional, reading such output back leaves bit 16 clear and restores
      // null.
      boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 4);
      String engineThreadId = session.engineThreadId;
      if (encodeDefault || engineThreadId != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, engineThreadId);
      }
      output.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("dev.dalmedor.core.ChatSession", INSTANCE, 5);
      serialDesc.addElement("id", false);
      serialDesc.addElement("title", false);
      serialDesc.addElement("createdAt", false);
      serialDesc.addElement("updatedAt", false);
      serialDesc.addElement("engineThreadId", true);
      descriptor = serialDesc;
   }
}
