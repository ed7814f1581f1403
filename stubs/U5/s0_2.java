// Stand-in for kotlinx.coroutines.Job (renamed, build A).
package U5;

public interface s0_2 extends kotlinx.coroutines.Job {
    /** isActive. */
    boolean K();

    /** Reads a job's parent handle (JobSupport._parentHandle), as the inlined flow checks use it. */
    ParentHandles b = new ParentHandles();
}
