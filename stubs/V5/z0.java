// Stand-in for kotlinx.coroutines.Job (renamed, build B).
package V5;

public interface z0 extends kotlinx.coroutines.Job, s0_2 {
    /** isActive (the same Job as s0_2 under the other name). */
    @Override
    default boolean K() {
        return isActive();
    }
}
