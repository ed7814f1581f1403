/*
 * Replaces the service's SocketPump. It closes any existing pump, builds a new one around a
 * PumpHandler for the service, stores it on the service and starts it. A successful start yields
 * the returned number as an Integer. A failure clears service.pump and raises
 * IllegalStateException with the cause attached.
 */
package app.runtime.setup;

import proxy.PumpHandler;
import t5.z_2;

public final class StartProxyAction extends A5.i_2 implements I5.e_2 {
	public final CountMerger service;

	public StartProxyAction(final CountMerger service, y5.c_2 completion) {
		super(2, completion);
		this.service = service;
	}

	@Override
	public final y5.c_2 create(final Object value, final y5.c_2 completion) {
		return new StartProxyAction(this.service, completion);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		return ((StartProxyAction) this.create(p1, (y5.c_2) p2)).invokeSuspend(z_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Z1.c_2.w(result);
		final CountMerger service = this.service;
		final SocketPump pump = service.pump;
		if (pump != null) {
			pump.close();
		}
		final PumpHandler handler = new PumpHandler(service);
		// The pump is stored before start, so service.pump already refers to it while it starts.
		final SocketPump pump2 = service.pump = new SocketPump(handler);
		Object result2;
		try {
			result2 = pump2.start();
		}
		catch (final Throwable e) {
			result2 = Z1.c_2.m(e);
		}
		final Throwable failure = t5.m_2.a(result2);
		if (failure != null) {
			// Cleared so the service does not keep a pump that failed to start.
			service.pump = null;
			throw new IllegalStateException("Could not start localhost proxy", failure);
		}
		return Integer.valueOf(((Number) result2).intValue());
	}
}
