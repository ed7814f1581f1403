/*
 * Holds one shared lazily created value from IndexedValueSupplier(0x1b).
 */
package app.agent3;

import app.agent2.LazyFactory;
import app.ui.IndexedValueSupplier;

import kotlin.Lazy;

public abstract class Defaults {
	final public static Lazy lazyValue = LazyFactory.lazy(new IndexedValueSupplier(0x1b));

}
