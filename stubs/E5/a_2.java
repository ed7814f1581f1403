// Stand-in for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion (renamed).
package E5;

public final class a_2 {
    private a_2() {}

    /** JDK8PlatformImplementations.ReflectSdkVersion.sdkVersion: null off Android. */
    public static final Integer a = sdk();

    private static Integer sdk() {
        try {
            Object v = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return v instanceof Integer && (Integer) v > 0 ? (Integer) v : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
