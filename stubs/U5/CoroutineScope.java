// Stand-in for kotlinx.coroutines.CoroutineScope (renamed).
package U5;

public interface CoroutineScope extends B_2 {
}
