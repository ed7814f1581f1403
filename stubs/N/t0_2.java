// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (renamed): d = the restart block. Frames rerun the
// whole screen, so a restart block is kept but not needed.
package N;

public class t0_2 {
    public Object d;
    public t0_2() {}

}
