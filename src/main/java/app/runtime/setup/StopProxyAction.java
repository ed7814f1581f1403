/*
 * Closes the service's SocketPump if there is one and clears the field. invoke runs a fresh
 * instance's body and returns the unit value.
 */
package app.runtime.setup;

import t5.z_2;

public final class StopProxyAction extends A5.i_2 implements I5.e_2 {
	public final CountMerger service;

	public StopProxyAction(final CountMerger service, y5.c_2 completion) {
		super(2, completion);
		this.service = service;
	}

	@Override
	public final y5.c_2 create(final Object value, final y5.c_2 completion) {
		return new StopProxyAction(this.service, completion);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		final StopProxyAction action = (StopProxyAction) this.create(p1, (y5.c_2) p2);
		final z_2 unit = z_2.a;
		// The body's result is discarded; callers always get the unit value.
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		Z1.c_2.w(p1);
		final CountMerger service = this.service;
		final SocketPump pump = service.pump;
		if (pump != null) {
			pump.close();
		}
		// Cleared even when no pump was set, so the field ends null either way.
		service.pump = null;
		return z_2.a;
	}
}
