// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package app.checks;

public class RuntimeChecks extends J5.l_2 {
    protected RuntimeChecks() {}
}
