// Stand-in for kotlinx.coroutines.Job (renamed, build B).
package V5;

public interface z0 extends kotlinx.coroutines.Job {
}
