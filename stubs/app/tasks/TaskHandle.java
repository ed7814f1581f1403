// Stand-in for kotlinx.coroutines.Job (invented/renamed name).
package app.tasks;

public interface TaskHandle extends kotlinx.coroutines.Job {
}
