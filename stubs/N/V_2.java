// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (renamed): f = structuralEqualityPolicy().
package N;

public interface V_2 {
    V_2 f = new Policy();
    final class Policy implements V_2, W_2 {}

}
