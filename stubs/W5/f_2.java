// Stand-in for kotlinx.coroutines.channels.BufferedChannel (renamed): the real channel, b = its
// onUndeliveredElement.
package W5;

public class f_2 extends kotlinx.coroutines.channels.BufferedChannel {
    public final I5.c_2 b;

    public f_2(int capacity, I5.c_2 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
        this.b = onUndeliveredElement;
    }
}
