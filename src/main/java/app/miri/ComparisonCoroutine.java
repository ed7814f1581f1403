/*
 * Combines flag inputs into one result in two modes chosen by kind. Each call to f builds a fresh
 * instance with the same kind and the given continuation, copies the arguments into flagA, flagB
 * and extra, and runs invokeSuspend on it at once. The receiving instance's own fields are
 * therefore never touched, and calls share no state. Kind 0 returns a t5.p_2 of three Booleans;
 * any other kind returns a single Boolean.
 */
package app.miri;

public final class ComparisonCoroutine extends A5.i_2 implements I5.g_2 {

    public final int kind;

    public boolean flagA;

    public boolean flagB;

    public Object extra;

    public ComparisonCoroutine(int i, y5.c_2 continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                y5.c_2 continuation = (y5.c_2) obj4;
                ComparisonCoroutine comparisonCoroutine = new ComparisonCoroutine(4, continuation, 0);
                comparisonCoroutine.flagA = zBooleanValue;
                comparisonCoroutine.flagB = zBooleanValue2;
                comparisonCoroutine.extra = obj3;
                return comparisonCoroutine.invokeSuspend(t5.z_2.a);
            default:
                // In this mode the second argument is a DriveState kept in extra and the third
                // becomes flagB, unlike kind 0.
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                DriveState driveState = (DriveState) obj2;
                boolean zBooleanValue4 = ((Boolean) obj3).booleanValue();
                y5.c_2 continuation2 = (y5.c_2) obj4;
                ComparisonCoroutine comparisonCoroutine2 = new ComparisonCoroutine(4, continuation2, 1);
                comparisonCoroutine2.flagA = zBooleanValue3;
                comparisonCoroutine2.extra = driveState;
                comparisonCoroutine2.flagB = zBooleanValue4;
                return comparisonCoroutine2.invokeSuspend(t5.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
                Z1.c_2.w(obj);
                // Only whether extra is null reaches the result: flags true and false with extra
                // null give (true, false, false).
                return new t5.p_2(Boolean.valueOf(this.flagA), Boolean.valueOf(this.flagB), Boolean.valueOf(this.extra != null));
            default:
                z5.a_2 coroutineSingletons2 = z5.a_2.COROUTINE_SUSPENDED;
                Z1.c_2.w(obj);
                boolean z = this.flagA;
                DriveState driveState = (DriveState) this.extra;
                // Evaluation short-circuits left to right, so isActive is called only when flagA
                // is false, and flagB is read only when both earlier terms are false.
                return Boolean.valueOf(z || driveState.isActive() || this.flagB);
        }
    }
}
