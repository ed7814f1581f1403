// Stand-in for kotlinx.coroutines.Job (invented/renamed name).
package coroutines;

public interface ChatViewModel extends kotlinx.coroutines.Job {
}
