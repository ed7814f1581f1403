/*
 * Returns CountMerger.snapshot for the held service, with the same body as ProxyUrlFetch; invoke
 * makes a fresh instance for the given completion through create and runs it at once, ignoring the
 * first argument.
 */
package app.runtime.setup;

import t5.z_2;

public final class ProxyPortFetch extends A5.i_2 implements I5.e_2 {
	public final CountMerger service;

	public ProxyPortFetch(final CountMerger service, y5.c_2 completion) {
		super(2, completion);
		this.service = service;
	}

	@Override
	public final y5.c_2 create(final Object value, final y5.c_2 completion) {
		return new ProxyPortFetch(this.service, completion);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		return ((ProxyPortFetch) this.create(p1, (y5.c_2) p2)).invokeSuspend(z_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Z1.c_2.w(result);
		return CountMerger.snapshot(this.service);
	}
}
