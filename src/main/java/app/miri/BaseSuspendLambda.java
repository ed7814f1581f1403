/*
 * Base for suspend lambdas built with arity 0 and no completion.
 */
package app.miri;

public abstract class BaseSuspendLambda extends A5.i_2 implements I5.c_2 {
   protected BaseSuspendLambda() {
      super(0, null);
   }
}
