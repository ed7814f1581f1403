// Stand-in for com.google.android.gms.location.ActivityTransition (renamed t3.b_2): a = activity type, b = transition type.
package t3;

public final class b_2 {
    public final int a;
    public final int b;

    public b_2(int activityType, int transitionType) {
        this.a = activityType;
        this.b = transitionType;
    }
}
