// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle (renamed); b = the big text.
package Z0;

import androidx.core.app.NotificationCompat;

public class j_2 extends NotificationCompat.BigTextStyle {
    public CharSequence b;

    @Override
    public void apply(androidx.core.app.NotificationBuilderWithBuilderAccessor builder) {
        bigText(b);
        super.apply(builder);
    }
}
