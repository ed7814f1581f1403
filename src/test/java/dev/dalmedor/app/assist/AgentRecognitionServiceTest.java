package dev.dalmedor.app.assist;

import static org.junit.Assert.assertEquals;

import android.content.AttributionSource;
import android.content.Intent;
import android.speech.IRecognitionListener;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgentRecognitionServiceTest {
    @Test
    public void everyListenRequestIsRefusedWithAClientError() throws Exception {
        AgentRecognitionService service = Robolectric.setupService(AgentRecognitionService.class);
        int[] error = {-1};
        IRecognitionListener listener = new IRecognitionListener.Default() {
            @Override
            public void onError(int code) {
                error[0] = code;
            }
        };
        // The framework hands the service a callback bound to the caller's listener.
        Constructor<RecognitionService.Callback> callback = RecognitionService.Callback.class
                .getDeclaredConstructor(RecognitionService.class, IRecognitionListener.class, AttributionSource.class);
        callback.setAccessible(true);

        service.onStartListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), callback.newInstance(service, listener, null));

        assertEquals(SpeechRecognizer.ERROR_CLIENT, error[0]);
    }
}
