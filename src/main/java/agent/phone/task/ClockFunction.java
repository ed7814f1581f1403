/*
 * Exposes System.currentTimeMillis as a zero-argument function object; PhoneStateStore uses the
 * shared CLOCK instance, whose invoke returns the current epoch milliseconds as a Long.
 */
package agent.phone.task;

public final class ClockFunction extends J5.j_2 implements I5.a_2 {
   public static final ClockFunction CLOCK = new ClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public ClockFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
