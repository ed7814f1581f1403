// Stand-in for Compose's RememberObserver holder (renamed): a = onRemembered, b = onAbandoned, d = onForgotten.
package N;

public interface z0 {
    void a();

    void b();

    void d();
}
