// Glue (not a renamed class): every renamed/invented name of kotlinx.coroutines.Job.
package U5;

public interface AnyJob extends U5.s0_2, U5.z0, U5.g0_2, V5.s0_2, V5.z0, V5.g0_2, app.tasks.TaskHandle,
        coroutines.ChatViewModel {
    @Override
    default boolean K() {
        return isActive();
    }
}
