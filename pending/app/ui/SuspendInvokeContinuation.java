/*
 * Continuation for MemberCollector.refreshItems: each resume stores the result, sets the sign bit
 * of labelBits, and calls refreshItems again with null and this object.
 */
package app.ui;

import app.chat.MemberCollector;

public final class SuspendInvokeContinuation extends A5.c_2 {
   public Object result;
   public int labelBits;
   public final MemberCollector owner;
   public MemberCollector cachedOwner;
   public N.b0_2 state;

   public SuspendInvokeContinuation(MemberCollector owner, y5.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.refreshItems(null, this);
   }
}
