// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner (invented name): a composition local
// with no default (null), so readers fall back to the context chain.
package launcher;

public final class ActivityResultLocal {
    private ActivityResultLocal() {}

    public static final runtime.LocalKey LOCAL = new runtime.LocalKey();
}
