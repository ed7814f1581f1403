// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package app.whatsapp;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
