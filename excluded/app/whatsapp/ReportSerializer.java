/*
 * Serializes a Report as a three-element structure, with state at index 0, result at 1 and at at
 * 2; callers reach it through Report's companion. Encoding always writes all three in order.
 * Decoding takes elements as nextIndex reports them, so input order does not matter, and hands a
 * mask of those seen to Report's mask constructor, which rejects any gap.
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

public final class ReportSerializer implements GeneratedCodec {

    public static final ReportSerializer INSTANCE = new ReportSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // The addElement sequence sets the indices, and encode, decode and childCodecs must keep
        // to it.
        ClassDescriptor serialDescriptor = new ClassDescriptor("dev.dalmedor.app.whatsapp.Report", INSTANCE, 3);
        serialDescriptor.addElement("state", false);
        serialDescriptor.addElement("result", false);
        serialDescriptor.addElement("at", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void encode(StructEncoder encoder, Object obj) {
        Report value = (Report) obj;
        ArgChecks.checkParameter(value, "value");
        TypeDescriptor desc = descriptor;
        StructEncoder writer = encoder.begin(desc);
        writer.writeString(desc, 0, value.state);
        writer.writeValue(desc, 1, JsonMapCodec.INSTANCE, value.result);
        writer.writeLong(desc, 2, value.at);
        writer.end(desc);
    }

    @Override
    public final Object decode(ValueReader decoder) {
        TypeDescriptor desc = descriptor;
        StructReader reader = decoder.begin(desc);
        String _state = null;
        JsonMap _result = null;
        long _at = 0;
        int _bit_mask_loop = 1;
        int _bit_mask = 0;
        // Stops at index -1. state sets bit 1, result bit 2 and at bit 4, so a complete input
        // yields 7.
        decode_loop: while (_bit_mask_loop != 0) {
            int _index = reader.nextIndex(desc);
            switch (_index) {
                case -1:
                    _bit_mask_loop = 0;
                    continue decode_loop;
                case 0:
                    _state = reader.readString(desc, 0);
                    _bit_mask |= 1;
                    continue decode_loop;
                case 1:
                    _result = (JsonMap) reader.readValue(desc, 1, JsonMapCodec.INSTANCE, _result);
                    _bit_mask |= 2;
                    continue decode_loop;
                case 2:
                    _at = reader.readLong(desc, 2);
                    _bit_mask |= 4;
                    continue decode_loop;
                default:
                    // Any other index aborts decoding with UnknownFieldError rather than being
                    // skipped.
                    throw new UnknownFieldError(_index);
            }
        }
        reader.end(desc);
        // Input holding only result gives mask 2, which Report's constructor rejects.
        return new Report(_bit_mask, _state, _result, _at);
    }

    @Override
    public final Codec[] childCodecs() {
        // Codecs follow element order: string for state, JSON map for result, long for at.
        return new Codec[] { StringCodec.INSTANCE, JsonMapCodec.INSTANCE, LongCodec.INSTANCE };
    }
}
