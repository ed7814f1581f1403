// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.whatsapp;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
