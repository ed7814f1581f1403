/*
 * Holds twenty static V.b_2 instances, each built from an integer key, a lambda taken from
 * LaunchCoroutine, d3_2 or Y2_2, and false. They are created once when the class is initialised,
 * so every reference to a field gets the same object. The class is abstract and has no members
 * besides these fields, so it is used only through its statics.
 */
package app.ui;

public abstract class ComposableSingletons2 {
    /**
     * The numbers in the field names do not follow declaration order; for example,
     * singletonLambda2 comes after singletonLambda19. Each field pairs its own key with its own
     * lambda.
     */
    public static final V.b_2 singletonLambda1 = new V.b_2(-1002166612, LaunchCoroutine.H, false);
    public static final V.b_2 singletonLambda10 = new V.b_2(-1230158366, LaunchCoroutine.I, false);
    public static final V.b_2 singletonLambda11 = new V.b_2(744990271, LaunchCoroutine.J, false);
    public static final V.b_2 singletonLambda12 = new V.b_2(1896140237, LaunchCoroutine.K_3, false);
    public static final V.b_2 singletonLambda13 = new V.b_2(-278326527, LaunchCoroutine.L, false);
    public static final V.b_2 singletonLambda14 = new V.b_2(1696822110, d3_2.b, false);
    public static final V.b_2 singletonLambda15 = new V.b_2(1091484586, d3_2.c, false);
    public static final V.b_2 singletonLambda16 = new V.b_2(-273329267, d3_2.d, false);
    public static final V.b_2 singletonLambda17 = new V.b_2(-289474915, Y2_2.y, false);
    public static final V.b_2 singletonLambda18 = new V.b_2(-719133221, Y2_2.z, false);
    public static final V.b_2 singletonLambda19 = new V.b_2(-379148329, d3_2.e, false);
    public static final V.b_2 singletonLambda2 = new V.b_2(-836611929, Y2_2.A, false);
    public static final V.b_2 singletonLambda20 = new V.b_2(2044897354, Y2_2.B, false);
    public static final V.b_2 singletonLambda3 = new V.b_2(-1688624489, Y2_2.C, false);
    public static final V.b_2 singletonLambda4 = new V.b_2(1448528745, Y2_2.D, false);
    public static final V.b_2 singletonLambda5 = new V.b_2(822710882, d3_2.f, false);
    public static final V.b_2 singletonLambda6 = new V.b_2(1638058586, d3_2.n, false);
    public static final V.b_2 singletonLambda7 = new V.b_2(-62677513, d3_2.o, false);
    public static final V.b_2 singletonLambda8 = new V.b_2(2112977091, d3_2.p, false);
    public static final V.b_2 singletonLambda9 = new V.b_2(-206841568, d3_2.q, false);
}
