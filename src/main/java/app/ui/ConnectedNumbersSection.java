/*
 * The connected numbers section: the set of numbers connected in this run, and the header that
 * shows the count and a button that shows or hides the images.
 */
package app.ui;

import dev.dalmedor.app.R;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ConnectedNumbersSection {
    public static final Set connectedNumbers = new LinkedHashSet();

    private ConnectedNumbersSection() {
    }

    public static final void Header(int count, boolean showImages, J5.a_2 onToggle, N.p_2 composer, int changed) {
        composer.S(-1054226601);
        WeatherScreens.title(S3.u0.X(R.string.numbers_header, new Object[]{Integer.valueOf(count)}, composer), composer, 0);
        WeatherScreens.actionButton(S3.u0.W(showImages ? R.string.numbers_hide_images : R.string.numbers_show_images, composer), onToggle, composer, 0);
        composer.p(false);
    }
}
