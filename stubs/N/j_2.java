// Stand-in for Compose's ComposeNodeLifecycleCallback (renamed): b = onRelease, c = onDeactivate.
package N;

public interface j_2 {
    void b();

    void c();
}
