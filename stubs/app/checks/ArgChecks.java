// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package app.checks;

public class ArgChecks extends J5.l_2 {
    protected ArgChecks() {}
}
