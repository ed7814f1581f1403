// Stand-in for kotlinx.coroutines.Job (renamed, build A); the same Job as U5.s0_2, so a z0 passes where an s0_2 is expected.
package U5;

public interface z0 extends s0_2 {
    @Override
    default boolean K() {
        return isActive();
    }
}
