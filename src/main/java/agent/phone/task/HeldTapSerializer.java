/*
 * Reads and writes HeldTap as a structure of three elements, tool, arguments and at. The static
 * block builds one descriptor that every call shares. a() lists the element serializers in the
 * same index order, b decodes and c encodes. Decoding accepts the fields in any order, but the
 * HeldTap constructor rejects input that lacks any of them.
 */
package agent.phone.task;

import j6.p0_2;

public final class HeldTapSerializer implements j6.C_2 {
   public static final HeldTapSerializer INSTANCE = new HeldTapSerializer();
   private static final h6.g_2 descriptor;

   static {
      j6.d0_2 builder = new j6.d0_2("dev.dalmedor.app.whatsapp.HeldTap", INSTANCE, 3);
      // Element indexes follow the order of these calls: tool is 0, arguments 1 and at 2; b and c
      // use the same numbers.
      builder.m("tool", false);
      builder.m("arguments", false);
      builder.m("at", false);
      descriptor = builder;
   }

   @Override
   public final f6.a_2[] a() {
      return new f6.a_2[]{p0_2.a, k6.z_2.a, j6.O_2.a};
   }

   @Override
   public final Object b(i6.b_2 decoder) {
      h6.g_2 descriptor = HeldTapSerializer.descriptor;
      i6.a_2 input = decoder.u(descriptor);
      int seen = 0;
      String tool = null;
      k6.w_2 arguments = null;
      long at = 0L;
      boolean reading = true;

      while(reading) {
         // An index of -1 ends the loop. Each known index sets its bit, so reading all three
         // fields gives 1|2|4 = 7, and any other index throws.
         int index = input.p(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new f6.j_2(index);
                  }

                  at = input.s(descriptor, 2);
                  seen |= 4;
               } else {
                  arguments = (k6.w_2)input.g(descriptor, 1, k6.z_2.a, arguments);
                  seen |= 2;
               }
            } else {
               tool = input.C(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed before construction; a missing field still fails inside the
      // HeldTap constructor.
      input.n(descriptor);
      return new HeldTap(seen, tool, arguments, at);
   }

   @Override
   public final void c(l6.r_2 encoder, Object value) {
      HeldTap tap = (HeldTap)value;
      J5.l_2.e(tap, "value");
      h6.g_2 descriptor = HeldTapSerializer.descriptor;
      l6.r_2 output = encoder.a(descriptor);
      // Writes all three elements at the indexes the reader expects.
      output.u(descriptor, 0, tap.tool);
      output.q(descriptor, 1, k6.z_2.a, tap.arguments);
      output.n(descriptor, 2, tap.at);
      output.v(descriptor);
   }

   @Override
   public final h6.g_2 d() {
      return descriptor;
   }
}
