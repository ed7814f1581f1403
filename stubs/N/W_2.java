// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (renamed, second map): f = structuralEqualityPolicy().
package N;

public interface W_2 {
    W_2 f = (W_2) V_2.f;

}
