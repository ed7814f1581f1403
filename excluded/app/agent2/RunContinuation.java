/*
 * Coroutine continuation tied to one AccountSwitcher. The constructor keeps the switcher and hands
 * the completion to ContinuationImpl, and each resume records the result and re-enters run with
 * null arguments and this object.
 */
package app.agent2;

import app.miri.ContactLambda;
import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class RunContinuation extends ContinuationImpl {
   public ContactLambda contactLambda;
   public Function0 supplier;
   public Object current;
   public Serializable collected;
   public Object item;
   public int attempt;
   public int index;
   public Object result;
   public int label;
   public final AccountSwitcher accountSwitcher;

   public RunContinuation(AccountSwitcher accountSwitcher, ContinuationImpl completion) {
      super(completion);
      this.accountSwitcher = accountSwitcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes; the lower bits of label stay as they were.
      this.label |= Integer.MIN_VALUE;
      return this.accountSwitcher.run(null, null, this);
   }
}
