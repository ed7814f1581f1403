/*
 * Holds the suspended state of GmailToolRunner.requireAccountOnPhone, with one string kept in L$0,
 * and resumes by calling that method again with this object.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
   public String L$0;
   public Object result;
   public int label;
   public final GmailToolRunner owner;


   public LoadContinuation3(final GmailToolRunner owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sets the top bit of label after storing the delivered value, then re-enters
      // requireAccountOnPhone with null for its three value arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.requireAccountOnPhone(null, null, null, this);
   }
}
