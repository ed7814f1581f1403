// Stand-in for kotlinx.coroutines.Deferred (renamed).
package V5;

public interface s_2 extends kotlinx.coroutines.Deferred, s0_2, z0, g0_2 {
}
