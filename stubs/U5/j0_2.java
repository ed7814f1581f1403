// Stand-in for kotlinx.coroutines' internal completion handler (renamed): j(cause) = invoke(cause).
package U5;

public interface j0_2 {
    void j(Throwable cause);
}
