// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package jvm;

public class NullChecks extends J5.l_2 {
    protected NullChecks() {}
}
