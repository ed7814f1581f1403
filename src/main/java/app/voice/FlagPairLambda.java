/*
 * Combines three flow values into one result inside a suspend lambda, and caseIndex, fixed at
 * construction, picks the combiner. f never touches the receiving instance. It copies its
 * arguments into a fresh instance that carries the caller's continuation, then runs invokeSuspend
 * on that copy at once. Case 0 yields a triple of both flags and whether the third value is
 * non-null. Case 1 yields true when the first flag, the settings' isActive or the last flag holds.
 */
package app.voice;

/* Suspend lambda shared by two flow combiners; caseIndex selects which one runs. */
public final class FlagPairLambda extends B5.i_2 implements J5.g_2 {
    public boolean firstFlag;
    public boolean secondFlag;
    public Object state;
    public final int caseIndex;

    public FlagPairLambda(int arity, z5.c_2 continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object f(Object first, Object second, Object third, Object continuation) {
        Boolean firstValue = (Boolean) first;
        switch (this.caseIndex) {
            case 0: {
                boolean first1 = firstValue;
                boolean second1 = (Boolean) second;
                z5.c_2 continuation2 = (z5.c_2) continuation;
                // A new instance per call keeps one emission's values apart from another's. The 4
                // passed up matches f's four parameters, the continuation included.
                FlagPairLambda lambda = new FlagPairLambda(4, continuation2, 0);
                lambda.firstFlag = first1;
                lambda.secondFlag = second1;
                lambda.state = third;
                return lambda.invokeSuspend(u5.z_2.a);
            }
            default: {
                boolean first2 = firstValue;
                WakeWordSettings second2 = (WakeWordSettings) second;
                boolean third2 = (Boolean) third;
                z5.c_2 continuation3 = (z5.c_2) continuation;
                FlagPairLambda lambda = new FlagPairLambda(4, continuation3, 1);
                lambda.firstFlag = first2;
                // Case 1 puts the settings in state and the third argument in secondFlag, which is
                // a different slot order from case 0.
                lambda.state = second2;
                lambda.secondFlag = third2;
                return lambda.invokeSuspend(u5.z_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                A5.a_2 suspended = A5.a_2.COROUTINE_SUSPENDED;
                a1.d_2.o(obj);
                boolean combine1 = this.firstFlag;
                boolean combine2 = this.secondFlag;
                Object combine3 = this.state;
                // Example: true, false and a non-null value give (true, false, true), while a null
                // third value makes the last element false.
                return new u5.p_2(combine1, combine2, combine3 == null ? false : true);
            }
            default: {
                A5.a_2 suspended = A5.a_2.COROUTINE_SUSPENDED;
                a1.d_2.o(obj);
                boolean runtime = this.firstFlag;
                WakeWordSettings settings = (WakeWordSettings) this.state;
                boolean visible = this.secondFlag;
                return runtime || settings.isActive() || visible;
            }
        }
    }
}
