package random;

import Z4.i2_2;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

import y0.U_2;

/**
 * Per-thread initial values: kind 0 a new Random, 1 false, 2 0L, any other kind a context built
 * from this thread's Choreographer and Looper.
 */
public final class ThreadLocalFactory extends ThreadLocal {
	public final int kind;

	public ThreadLocalFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object initialValue() {
		// Each thread gets its own value on first get().
		switch (this.kind) {
			case 0:
				return new Random();
			case 1:
				return false;
			case 2:
				return 0L;
			default:
				Object t = U_2.t;
				Choreographer choreographer = Choreographer.getInstance();
				Looper myLooper = Looper.myLooper();
				if (myLooper != null) {
					// Async handler, so its messages are not held behind synchronous barriers.
					Handler async = Handler.createAsync(myLooper);
					U_2 dispatcher = new U_2(choreographer, async);
					return i2_2.t(dispatcher, dispatcher.s);
				}
				// The default kind may only be read on a thread with a Looper.
				throw new IllegalStateException("no Looper on this thread");
		}
	}
}
