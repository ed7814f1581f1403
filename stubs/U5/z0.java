// Stand-in for kotlinx.coroutines.Job (renamed, build A).
package U5;

public interface z0 extends kotlinx.coroutines.Job {
}
