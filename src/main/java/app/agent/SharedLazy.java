/*
 * Holds one static Lazy, built by LazyFactory.lazy from a SharedInitializer(0).
 */
package app.agent;

import app.talvalix.text.LazyFactory;
import kotlin.Lazy;

public abstract class SharedLazy {
    public static final Lazy shared = LazyFactory.lazy(new SharedInitializer(0));
}
