// Stand-in for the Compose software keyboard controller implementation (renamed): b() = hide(). There is no soft
// keyboard here, so hiding has nothing to do.
package y0;

public class f0_2 extends C0_2 {
    public f0_2() {}

    public void b() {}
}
