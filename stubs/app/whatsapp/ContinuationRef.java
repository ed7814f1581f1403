// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.whatsapp;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
