// Stand-in for a Compose type (renamed): FocusPropertiesModifierNode (an interface of modifier nodes).
package e0;

public interface m_2 {
}
