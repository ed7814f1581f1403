package dev.dalmedor.app;

import static org.junit.Assert.assertTrue;

import androidx.activity.compose.ActivityContent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenWordsTest {
    /** The first screen shows real words, not a string's own name or the placeholder written from it. */
    @Test
    public void firstScreenShowsNoPlaceholderNamedAfterItsCaller() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        N.ComposeNode screen = ActivityContent.of(activity).frame();
        List<String> placeholders = new ArrayList<>();
        for (Field field : R.string.class.getFields()) {
            String name = field.getName();
            String words = name.replace('_', ' ');
            words = Character.toUpperCase(words.charAt(0)) + words.substring(1);
            for (String text : screen.texts()) {
                if (text.equals(name) || text.startsWith(words)) placeholders.add(text);
            }
        }
        assertTrue(placeholders + "\n" + screen.print(), placeholders.isEmpty());
    }
}
