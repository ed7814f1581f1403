/*
 * Reads and writes Report as a three-element structure, state, result and at, using one static
 * descriptor. a() gives the element serializers in index order. b loops over the indexes the
 * decoder reports and records each one in a bit mask, and c writes every field. A Report missing
 * any field is rejected by its constructor.
 */
package agent.phone.task;

import j6.p0_2;

public final class ReportSerializer implements j6.C_2 {
   public static final ReportSerializer INSTANCE = new ReportSerializer();
   private static final h6.g_2 descriptor;

   static {
      j6.d0_2 builder = new j6.d0_2("dev.dalmedor.app.whatsapp.Report", INSTANCE, 3);
      // The order of these calls fixes the indexes: state is 0, result 1 and at 2.
      builder.m("state", false);
      builder.m("result", false);
      builder.m("at", false);
      descriptor = builder;
   }

   @Override
   public final f6.a_2[] a() {
      return new f6.a_2[]{p0_2.a, k6.z_2.a, j6.O_2.a};
   }

   @Override
   public final Object b(i6.b_2 decoder) {
      h6.g_2 descriptor = ReportSerializer.descriptor;
      i6.a_2 input = decoder.u(descriptor);
      int seen = 0;
      String state = null;
      k6.w_2 result = null;
      long at = 0L;
      boolean reading = true;

      while(reading) {
         // -1 ends the loop; indexes 0, 1 and 2 set bits 1, 2 and 4, and any other index throws.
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
                  // The earlier result value is passed along with the element serializer.
                  result = (k6.w_2)input.g(descriptor, 1, k6.z_2.a, result);
                  seen |= 2;
               }
            } else {
               state = input.C(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed before the mask check in the Report constructor runs.
      input.n(descriptor);
      return new Report(seen, state, result, at);
   }

   @Override
   public final void c(l6.r_2 encoder, Object value) {
      Report report = (Report)value;
      J5.l_2.e(report, "value");
      h6.g_2 descriptor = ReportSerializer.descriptor;
      l6.r_2 output = encoder.a(descriptor);
      // Fields are written in index order, matching what b accepts.
      output.u(descriptor, 0, report.state);
      output.q(descriptor, 1, k6.z_2.a, report.result);
      output.n(descriptor, 2, report.at);
      output.v(descriptor);
   }

   @Override
   public final h6.g_2 d() {
      return descriptor;
   }
}
