/*
 * Saves the locals of GmailToolRunner.readBatch across a suspension in L$0 to L$5: the runner, a
 * string, a SessionConfig, two functions and an AccountSwitcher2. It resumes by calling readBatch
 * again with this continuation.
 */
package app.agent3;

import app.agent2.AccountSwitcher2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StepContinuation extends ContinuationImpl {
   public GmailToolRunner L$0;
   public String L$1;
   public SessionConfig L$2;
   public Function0 L$3;
   public Function3 L$4;
   public AccountSwitcher2 L$5;
   public Object result;
   public int label;
   public final GmailToolRunner owner;


   public StepContinuation(final GmailToolRunner owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The top bit of label is set before re-entry, and readBatch receives null for all five
      // value arguments on this path.
      this.label |= Integer.MIN_VALUE;
      return this.owner.readBatch(null, null, null, null, null, this);
   }
}
