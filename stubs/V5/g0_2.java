// Stand-in for kotlinx.coroutines.Job (renamed, build B).
package V5;

public interface g0_2 extends kotlinx.coroutines.Job {
}
