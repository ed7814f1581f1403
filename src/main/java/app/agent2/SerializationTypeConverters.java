package app.agent2;

import java.util.Set;

/**
 * Converts Routine to and from a serial form of eighteen named fields, addressed by index 0 to
 * 17, under the names the routine store writes. Decoding sets one bit per field read and hands
 * the mask to Routine's seen-mask constructor, which fills in defaults for anything not read
 * (name, trigger and instruction are required). Encoding writes the required fields always and
 * the others only when they differ from those same defaults. The trigger and the day set use
 * Routine.serializers.
 */
public final class SerializationTypeConverters implements j6.C_2 {
    public static final SerializationTypeConverters INSTANCE;
    private static final h6.g_2 descriptor;

    static {
        SerializationTypeConverters serializer = new SerializationTypeConverters();
        INSTANCE = serializer;
        j6.d0_2 serialDescriptor = new j6.d0_2("dev.dalmedor.core.MiriRoutine", serializer, 18);
        serialDescriptor.m("id", true);
        serialDescriptor.m("name", false);
        serialDescriptor.m("trigger", false);
        serialDescriptor.m("instruction", false);
        serialDescriptor.m("at", true);
        serialDescriptor.m("daysOfWeek", true);
        serialDescriptor.m("lat", true);
        serialDescriptor.m("lon", true);
        serialDescriptor.m("radiusMeters", true);
        serialDescriptor.m("placeLabel", true);
        serialDescriptor.m("placeAddress", true);
        serialDescriptor.m("once", true);
        serialDescriptor.m("eventAt", true);
        serialDescriptor.m("speak", true);
        serialDescriptor.m("remind", true);
        serialDescriptor.m("sends", true);
        serialDescriptor.m("enabled", true);
        serialDescriptor.m("lastRunAt", true);
        descriptor = serialDescriptor;
    }

    private static f6.a_2 nullableDouble() {
        return LazyFactory.nullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }

    @Override
    public final f6.a_2[] a() {
        f6.a_2[] serializers = Routine.serializers;
        j6.p0_2 stringSerializer = j6.p0_2.a;
        f6.a_2 booleanSerializer = new serial.RealSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
        // Entries stay in descriptor index order; nullable wrappers sit at the fields that may
        // hold null.
        return new f6.a_2[]{stringSerializer, stringSerializer, serializers[2], stringSerializer, LazyFactory.nullable(stringSerializer), serializers[5], nullableDouble(), nullableDouble(), LazyFactory.nullable(j6.J_2.a), LazyFactory.nullable(stringSerializer), LazyFactory.nullable(stringSerializer), booleanSerializer, LazyFactory.nullable(j6.O_2.a), booleanSerializer, booleanSerializer, LazyFactory.nullable(ScheduledSendSerializer.INSTANCE), booleanSerializer, LazyFactory.nullable(j6.O_2.a)};
    }

    @Override
    public final Object b(i6.b_2 decoder) {
        h6.g_2 desc = descriptor;
        i6.a_2 composite = decoder.u(desc);
        f6.a_2[] serializers = Routine.serializers;
        int seen = 0;
        String id = null;
        String name = null;
        AutomationTrigger trigger = null;
        String instruction = null;
        String at = null;
        Set days = null;
        Double latitude = null;
        Double longitude = null;
        Integer radiusMeters = null;
        String place = null;
        String address = null;
        boolean once = false;
        Long dueAt = null;
        boolean speak = false;
        boolean remind = false;
        MiriScheduledSend send = null;
        boolean enabled = false;
        Long lastRunAt = null;
        boolean reading = true;
        while (reading) {
            int index = composite.p(desc);
            switch (index) {
                // -1 ends the object. Any index outside 0..17 throws f6.j_2.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.C(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = composite.C(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    trigger = (AutomationTrigger) composite.g(desc, 2, serializers[2], trigger);
                    seen |= 4;
                    break;
                case 3:
                    instruction = composite.C(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    at = (String) composite.m(desc, 4, j6.p0_2.a, at);
                    seen |= 16;
                    break;
                case 5:
                    days = (Set) composite.g(desc, 5, serializers[5], days);
                    seen |= 32;
                    break;
                case 6:
                    latitude = (Double) composite.m(desc, 6, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, latitude);
                    seen |= 64;
                    break;
                case 7:
                    longitude = (Double) composite.m(desc, 7, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, longitude);
                    seen |= 128;
                    break;
                case 8:
                    radiusMeters = (Integer) composite.m(desc, 8, j6.J_2.a, radiusMeters);
                    seen |= 256;
                    break;
                case 9:
                    place = (String) composite.m(desc, 9, j6.p0_2.a, place);
                    seen |= 512;
                    break;
                case 10:
                    address = (String) composite.m(desc, 10, j6.p0_2.a, address);
                    seen |= 1024;
                    break;
                case 11:
                    once = composite.j(desc, 11);
                    seen |= 2048;
                    break;
                case 12:
                    dueAt = (Long) composite.m(desc, 12, j6.O_2.a, dueAt);
                    seen |= 4096;
                    break;
                case 13:
                    speak = composite.j(desc, 13);
                    seen |= 8192;
                    break;
                case 14:
                    remind = composite.j(desc, 14);
                    seen |= 16384;
                    break;
                case 15:
                    send = (MiriScheduledSend) composite.m(desc, 15, ScheduledSendSerializer.INSTANCE, send);
                    seen |= 32768;
                    break;
                case 16:
                    enabled = composite.j(desc, 16);
                    seen |= 65536;
                    break;
                case 17:
                    lastRunAt = (Long) composite.m(desc, 17, j6.O_2.a, lastRunAt);
                    seen |= 131072;
                    break;
                default:
                    throw new f6.j_2(index);
            }
        }
        composite.n(desc);
        return new Routine(seen, id, name, trigger, instruction, at, days, latitude, longitude, radiusMeters, place, address, once, dueAt, speak, remind, send, enabled, lastRunAt);
    }

    @Override
    public final void c(l6.r_2 encoder, Object obj) {
        Routine value = (Routine) obj;
        J5.l_2.e(value, "value");
        h6.g_2 desc = descriptor;
        l6.r_2 output = encoder.a(desc);
        f6.a_2[] serializers = Routine.serializers;
        // id has a random default, so it is always written; so are the required fields.
        output.u(desc, 0, value.id);
        output.u(desc, 1, value.name);
        output.q(desc, 2, serializers[2], value.trigger);
        output.u(desc, 3, value.instruction);
        if (output.w(desc, 4) || value.at != null) {
            output.p(desc, 4, j6.p0_2.a, value.at);
        }
        if (output.w(desc, 5) || !J5.l_2.a(value.days, u5.w_2.a)) {
            output.q(desc, 5, serializers[5], value.days);
        }
        if (output.w(desc, 6) || value.latitude != null) {
            output.p(desc, 6, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, value.latitude);
        }
        if (output.w(desc, 7) || value.longitude != null) {
            output.p(desc, 7, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, value.longitude);
        }
        if (output.w(desc, 8) || value.radiusMeters != null) {
            output.p(desc, 8, j6.J_2.a, value.radiusMeters);
        }
        if (output.w(desc, 9) || value.place != null) {
            output.p(desc, 9, j6.p0_2.a, value.place);
        }
        if (output.w(desc, 10) || value.address != null) {
            output.p(desc, 10, j6.p0_2.a, value.address);
        }
        if (output.w(desc, 11) || value.once) {
            output.c(desc, 11, value.once);
        }
        if (output.w(desc, 12) || value.dueAt != null) {
            output.p(desc, 12, j6.O_2.a, value.dueAt);
        }
        if (output.w(desc, 13) || value.speak) {
            output.c(desc, 13, value.speak);
        }
        if (output.w(desc, 14) || value.remind) {
            output.c(desc, 14, value.remind);
        }
        if (output.w(desc, 15) || value.send != null) {
            output.p(desc, 15, ScheduledSendSerializer.INSTANCE, value.send);
        }
        if (output.w(desc, 16) || !value.enabled) {
            output.c(desc, 16, value.enabled);
        }
        if (output.w(desc, 17) || value.lastRunAt != null) {
            output.p(desc, 17, j6.O_2.a, value.lastRunAt);
        }
        output.v(desc);
    }

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }
}
