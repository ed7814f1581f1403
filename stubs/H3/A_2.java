// Stand-in for firebase-auth's user info (zzab, renamed H3.A_2): a = uid, c = display name, e = email.
package H3;

public final class A_2 {
    public final String a;
    public final String c;
    public final String e;

    public A_2(String uid, String displayName, String email) {
        this.a = uid;
        this.c = displayName;
        this.e = email;
    }
}
