// Stand-in for a Compose foundation gesture constant holder (renamed; identity unresolved, most likely the drag
// Orientation): a = the constant CollectDataJob hands to its drag detector.
package p;

public final class A_2 {
    public static final A_2 a = new A_2();

    private A_2() {}
}
