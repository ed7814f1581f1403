// Stand-in for kotlinx.coroutines.ThreadContextElement (renamed).
package V5;

public interface B0_2 extends kotlinx.coroutines.ThreadContextElement {
}
