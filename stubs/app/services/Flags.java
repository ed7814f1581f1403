// Stand-in for a Play services location flag (invented name app.services.Flags), read before a
// GeofencingClient is made.
package app.services;

public final class Flags {
    public static int value = 0;

    private Flags() {}
}
