/*
 * Encodes and decodes a HeldTap as a structure of three elements: tool at index 0, arguments at 1
 * and at at 2. Encoding writes them in index order. Decoding accepts them in any order, records
 * each one seen in a bit mask and leaves the missing-field check to HeldTap's mask constructor.
 * HeldTap's companion hands out this instance, which the state store uses for its taps map.
 */
package app.whatsapp;

import codecs.ClassDescriptor;
import codecs.GeneratedCodec;
import codecs.LongCodec;
import codecs.StringCodec;
import decoding.StructReader;
import decoding.ValueReader;
import descriptors.TypeDescriptor;
import encoding.StructEncoder;
import internals.ArgChecks;
import json.JsonMap;
import json.JsonMapCodec;
import serial.Codec;
import serial.UnknownFieldError;

public final class HeldTapSerializer implements GeneratedCodec {

    public static final HeldTapSerializer INSTANCE = new HeldTapSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indices that encode, decode and childCodecs
        // all rely on.
        ClassDescriptor serialDescriptor = new ClassDescriptor("dev.dalmedor.app.whatsapp.HeldTap", INSTANCE, 3);
        serialDescriptor.addElement("tool", false);
        serialDescriptor.addElement("arguments", false);
        serialDescriptor.addElement("at", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void encode(StructEncoder encoder, Object obj) {
        HeldTap value = (HeldTap) obj;
        ArgChecks.checkParameter(value, "value");
        TypeDescriptor desc = descriptor;
        StructEncoder writer = encoder.begin(desc);
        writer.writeString(desc, 0, value.tool);
        writer.writeValue(desc, 1, JsonMapCodec.INSTANCE, value.arguments);
        writer.writeLong(desc, 2, value.at);
        writer.end(desc);
    }

    @Override
    public final Object decode(ValueReader decoder) {
        TypeDescriptor desc = descriptor;
        StructReader reader = decoder.begin(desc);
        String _tool = null;
        JsonMap _arguments = null;
        long _at = 0;
        int _bit_mask_loop = 1;
        int _bit_mask = 0;
        // Reads until nextIndex returns -1. Each field sets its own bit: tool sets 1, arguments 2
        // and at 4.
        decode_loop: while (_bit_mask_loop != 0) {
            int _index = reader.nextIndex(desc);
            switch (_index) {
                case -1:
                    _bit_mask_loop = 0;
                    continue decode_loop;
                case 0:
                    _tool = reader.readString(desc, 0);
                    _bit_mask |= 1;
                    continue decode_loop;
                case 1:
                    _arguments = (JsonMap) reader.readValue(desc, 1, JsonMapCodec.INSTANCE, _arguments);
                    _bit_mask |= 2;
                    continue decode_loop;
                case 2:
                    _at = reader.readLong(desc, 2);
                    _bit_mask |= 4;
                    continue decode_loop;
                default:
                    // An index outside 0 to 2 stops decoding with UnknownFieldError.
                    throw new UnknownFieldError(_index);
            }
        }
        reader.end(desc);
        // If only tool and at were present, the mask is 5, and the constructor rejects it because
        // 5 & 7 is not 7.
        return new HeldTap(_bit_mask, _tool, _arguments, _at);
    }

    @Override
    public final Codec[] childCodecs() {
        // Child codecs follow element order: string, JSON map, long.
        return new Codec[] { StringCodec.INSTANCE, JsonMapCodec.INSTANCE, LongCodec.INSTANCE };
    }
}
