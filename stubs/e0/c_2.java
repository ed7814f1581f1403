// Stand-in for a Compose type (renamed): FocusEventModifierNode (an interface of modifier nodes); S = onFocusEvent.
package e0;

public interface c_2 {
    void S(java.lang.Object p0);
}
