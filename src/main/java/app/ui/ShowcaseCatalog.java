package app.ui;

import dev.dalmedor.app.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fixed showcase script: the feature tiles in order and the chat lines, each a pair of
 * (from the user, string resource). items and allFeatures are the same list.
 */
public abstract class ShowcaseCatalog {
    public static final List allFeatures = Collections.unmodifiableList(Arrays.asList(
            new FeatureSpec(null, R.string.showcase_feature_messages, R.string.showcase_feature_messages_example,
                    app.graphics.J_2.d(4291892923L)),
            new FeatureSpec(null, R.string.showcase_feature_calls, R.string.showcase_feature_calls_example,
                    app.graphics.J_2.d(4287323382L)),
            new FeatureSpec(null, R.string.showcase_feature_reminders, R.string.showcase_feature_reminders_example,
                    app.graphics.J_2.d(4281772764L)),
            new FeatureSpec(null, R.string.showcase_feature_weather, R.string.showcase_feature_weather_example,
                    app.graphics.J_2.d(4293781247L))));
    public static final List items = allFeatures;
    public static final List messages = Collections.unmodifiableList(Arrays.asList(
            new t5.j_2(Boolean.TRUE, R.string.showcase_message_1),
            new t5.j_2(Boolean.FALSE, R.string.showcase_message_2),
            new t5.j_2(Boolean.TRUE, R.string.showcase_message_3),
            new t5.j_2(Boolean.FALSE, R.string.showcase_message_4)));

    /** A fresh copy of the feature list, in catalog order. */
    public static final ArrayList features() {
        return new ArrayList<>(allFeatures);
    }
}
