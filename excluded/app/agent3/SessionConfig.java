/*
 * Holds an optional QuerySession and AccountSwitcher2, plus a callback that starts null.
 */
package app.agent3;

import app.agent2.AccountSwitcher2;
import app.agent2.QuerySession;

public final class SessionConfig {
	final public QuerySession primary;
	final public AccountSwitcher2 secondary;
	public k6.w_2 callback;

	public SessionConfig(QuerySession primary, AccountSwitcher2 secondary, int i) {
		// Bit 1 of i nulls primary and bit 2 nulls secondary, whatever was passed; i = 3 clears
		// both.
		this.primary = (i & 1) != 0 ? null : primary;
		this.secondary = (i & 2) != 0 ? null : secondary;
		this.callback = null;
	}
}
