/*
 * Hands out the single AppRouteSerializer instance used to read and write Counter values.
 */
package app.agent2;

public final class AppRouteCompanion {
    public final f6.a_2 serializer() {
        return AppRouteSerializer.INSTANCE;
    }
}
