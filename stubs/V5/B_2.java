// Stand-in for kotlinx.coroutines.CoroutineScope (renamed).
package V5;

public interface B_2 extends kotlinx.coroutines.CoroutineScope {
}
