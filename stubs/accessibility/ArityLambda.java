// The app's merged no-argument lambda (R8, on kotlin.jvm.internal.Lambda), by kind as ProviderSwitch
// builds it: 5 = the browser host's "hidden browser is usable" check (true, as the Kotlin container's
// host gets it); 4 and 11 = the routine tool's unattended and choice-answered checks (false).
package accessibility;

// Raw supertypes, so an instance passes where a typed () -> Boolean is expected.
@SuppressWarnings("rawtypes")
public class ArityLambda extends kotlin.jvm.internal.Lambda implements J5.a_2 {
    public final int kind;

    public ArityLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 5 ? Boolean.TRUE : Boolean.FALSE;
    }
}
