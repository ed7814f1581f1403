// Stand-in for kotlinx.coroutines.Job (renamed, build A).
package U5;

public interface g0_2 extends kotlinx.coroutines.Job {
}
