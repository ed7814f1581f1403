/*
 * Hands out the single shared WebTraceSerializer, reachable as Trace2.Companion.
 */
package app.agent2;

public final class WebTraceCompanion {
    public final f6.a_2 serializer() {
        return WebTraceSerializer.instance;
    }
}
