// Stand-in for androidx.activity.result.ActivityResultRegistryOwner (renamed): extends the real interface;
// getRegistry hands on to getActivityResultRegistry.
package registry;

public interface RegistryOwner extends androidx.activity.result.ActivityResultRegistryOwner {
    default androidx.activity.result.ActivityResultRegistry getRegistry() { return getActivityResultRegistry(); }
}
