/*
 * Returns the serializer held in RefreshCoroutine's lazy value, created on first access.
 */
package app.agent2;

public final class LazySerializer {
    public final f6.a_2 serializer() {
        return (f6.a_2) ((kotlin.Lazy) RefreshCoroutine.serializerLazy).getValue();
    }
}
