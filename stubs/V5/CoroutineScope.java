// Stand-in for kotlinx.coroutines.CoroutineScope (renamed).
package V5;

public interface CoroutineScope extends B_2 {
}
