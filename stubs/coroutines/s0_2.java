// Stand-in for kotlinx.coroutines.Job (invented/renamed name).
package coroutines;

public interface s0_2 extends kotlinx.coroutines.Job {
}
