// Stand-in for kotlin.coroutines.CombinedContext (renamed; internal final in kotlin): element plus the context left of it.
package y5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 implements h_2, java.io.Serializable {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public b_2(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        CoroutineContext cur = this;
        while (true) {
            b_2 c = (b_2) cur;
            E e = c.element.get(key);
            if (e != null) return e;
            if (c.left instanceof b_2) {
                cur = c.left;
            } else {
                return c.left.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) return left;
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) return this;
        if (newLeft == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) return element;
        return new b_2(element, newLeft);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof b_2 && fold(0, (n, e) -> n + 1).equals(((b_2) other).fold(0, (n, e) -> n + 1))
                && fold(Boolean.TRUE, (ok, e) -> ok && e.equals(((b_2) other).get(e.getKey()))));
    }

    @Override
    public int hashCode() { return left.hashCode() + element.hashCode(); }

    @Override
    public String toString() {
        return "[" + fold("", (acc, e) -> acc.isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
