// Stand-in for kotlinx.coroutines.CopyableThreadContextElement (renamed).
package U5;

public interface x_2 extends kotlinx.coroutines.CopyableThreadContextElement {
}
