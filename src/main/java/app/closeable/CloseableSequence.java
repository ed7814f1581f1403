/*
 * Base for sequences that can be iterated, closed, and rewound through an abstract hook.
 */
package app.closeable;

import java.io.Closeable;

public abstract class CloseableSequence implements Iterable, Closeable {
	public abstract void rewind();
}
