// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public interface ModifierChain extends uimodifier.ModifierChain {

}
