package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptionTextTest {
    /** The caption's text lives in state remembered by the screen, as a screen holds it. */
    private N.StateImpl<String> remembered;

    @Test
    public void aStateWriteShowsTheNewCaptionInTheNextFrame() {
        N.Frames frames = new N.Frames(RuntimeEnvironment.getApplication(), (composerArg, changed) -> {
            N.p_2 composer = (N.p_2) composerArg;
            Object state = composer.G();
            if (state == N.l_2.a) {
                state = N.d_2.M("Listening", null);
                composer.a0(state);
            }
            remembered = (N.StateImpl<String>) state;
            return new CaptionText(remembered.getValue(), 0xFF112233L, 1).invoke(composer, 0);
        });

        assertEquals(java.util.List.of("Listening"), frames.frame().texts());
        remembered.setValue("Thinking");
        assertTrue(N.Frames.frameRequested());
        N.ComposeNode second = frames.frame();
        assertEquals(java.util.List.of("Thinking"), second.texts());
        assertFalse(second.texts().contains("Listening"));
    }
}
