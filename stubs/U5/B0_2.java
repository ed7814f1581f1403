// Stand-in for kotlinx.coroutines.ThreadContextElement (renamed).
package U5;

public interface B0_2 extends kotlinx.coroutines.ThreadContextElement {
}
