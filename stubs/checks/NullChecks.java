// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package checks;

public class NullChecks extends J5.l_2 {
    protected NullChecks() {}
}
