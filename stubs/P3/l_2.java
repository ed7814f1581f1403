// Stand-in for Firebase Crashlytics CrashlyticsCore (renamed): e = its controller.
package P3;

public class l_2 {
    public n_2 e = new n_2();
}
