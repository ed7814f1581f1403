// Stand-in for a Compose type (renamed); members as its callers use them.
package modifiers;

public class Modifiers {
    public static java.lang.Object EMPTY;
    public Modifiers() {}
}
