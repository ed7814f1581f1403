/*
 * Function object that adds two numbers as longs, with PLUS as the shared instance described as
 * plus(J)J on long. Both arguments must be Number instances, or invoke fails with a
 * ClassCastException.
 */
package app.agent3;

public final class LongPlusFunction extends J5.j_2 implements kotlin.jvm.functions.Function2 {
   public static final LongPlusFunction PLUS = new LongPlusFunction(2, long.class, "plus", "plus(J)J", 0);

   public LongPlusFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      long firstValue = ((Number) first).longValue();
      return ((Number) second).longValue() + firstValue;
   }
}
