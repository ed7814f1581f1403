/*
 * Creates a directory and any missing parents as a task. create binds the same File to a new
 * completion, and invoke runs that copy and returns the result of File.mkdirs. That result is
 * false when nothing was created, including when the directory already exists.
 */
package agent.phone.task;

import java.io.File;

public final class MkdirsAction extends A5.i_2 implements I5.e_2 {
  public final File dir;

  public MkdirsAction(final File dir, final y5.c_2 completion) {
    super(2, completion);
    this.dir = dir;
  }

  @Override
  public final y5.c_2 create(final Object value, final y5.c_2 completion) {
    y5.c_2 action = new MkdirsAction(this.dir, completion);
    return action;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((MkdirsAction) create((U5.B_2) scope, (y5.c_2) completion)).invokeSuspend(t5.z_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
    Z1.c_2.w(result);
    return this.dir.mkdirs();
  }
}
