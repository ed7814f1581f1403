// Stand-in for com.google.firebase.components.Dependency (renamed): key, type (0 optional, 1 required, 2 set) and
// injection (0 direct, 1 provider, 2 deferred).
package components;

public final class DependencySpec {
    public final FrameTicker key;
    public final int type;
    public final int injection;

    public DependencySpec(FrameTicker key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }
}
