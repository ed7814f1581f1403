/*
 * The app's merged one-value callback (build B): kind 7 holds a VoiceAction and hands it back when
 * run, so the handler that receives the callback runs the action it names.
 */
package K5;

public final class B_2 implements J5.a_2 {
    public final Object value;
    public final int kind;

    public B_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
