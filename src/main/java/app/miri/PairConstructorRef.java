/*
 * Function reference to the two-argument constructor of t5.j_2: invoke pairs a t5.p_2 with a
 * Boolean and ignores the completion argument.
 */
package app.miri;

public final class PairConstructorRef extends K5.a_2 implements kotlin.jvm.functions.Function3 {
   public static final PairConstructorRef INSTANCE = new PairConstructorRef(3, t5.j_2.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

   public PairConstructorRef(int arity, Class owner, String signature, int flags) {
      super(arity, owner, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      t5.p_2 conditions = (t5.p_2) first;
      Boolean flag = (Boolean) second;
      // Unboxing here makes a null flag fail with NullPointerException before the pair is built.
      flag.booleanValue();
      y5.c_2 completion = (y5.c_2) third;
      return new t5.j_2(conditions, flag);
   }
}
