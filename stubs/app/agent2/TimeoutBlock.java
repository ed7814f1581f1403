// Stand-in for kotlinx.coroutines.Job (renamed): the timed-out coroutine a TimeoutCancellationException carries.
package app.agent2;

public interface TimeoutBlock extends kotlinx.coroutines.Job {
}
