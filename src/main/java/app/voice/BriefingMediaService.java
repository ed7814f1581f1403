package app.voice;

import android.service.media.MediaBrowserService;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Media browser service base that holds an app-wide shared flow.
 */
public abstract class BriefingMediaService extends MediaBrowserService {

    /** No replay, up to four buffered emissions. */
    public static final MutableSharedFlow<String> channel = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
}
