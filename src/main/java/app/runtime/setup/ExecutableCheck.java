/*
 * Answers whether the held file can be executed by this process, boxed as a Boolean; invoke makes
 * a fresh instance for the given completion through create and runs its body right away.
 */
package app.runtime.setup;

import java.io.File;

import t5.z_2;

public final class ExecutableCheck extends A5.i_2 implements I5.e_2 {
	public final File file;

	public ExecutableCheck(final File file, y5.c_2 completion) {
		super(2, completion);
		this.file = file;
	}

	@Override
	public final y5.c_2 create(final Object value, final y5.c_2 completion) {
		return new ExecutableCheck(this.file, completion);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		return ((ExecutableCheck) this.create(p1, (y5.c_2) p2)).invokeSuspend(z_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Z1.c_2.w(result);
		return Boolean.valueOf(this.file.canExecute());
	}
}
