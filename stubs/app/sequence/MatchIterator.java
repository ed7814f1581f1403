// Stand-in for the iterator of a kotlin Sequence (renamed): new MatchIterator(sequence) iterates it.
package app.sequence;

@SuppressWarnings({"rawtypes"})
public class MatchIterator implements java.util.Iterator<Object> {
    private final java.util.Iterator it;

    public MatchIterator(kotlin.sequences.Sequence sequence) { this.it = sequence.iterator(); }

    @Override public boolean hasNext() { return it.hasNext(); }

    @Override public Object next() { return it.next(); }
}
