// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (renamed, second name in build A).
package X5;

public interface D_2 extends J_2 {
}
