/*
 * During an app task, keeps only the device tools callable directly and answers every other tool
 * call with a text result that points to miri_app_task. The tool list is taken from the host's
 * delegate once, in the constructor, and then served unchanged. sendMessage and generateImage test
 * the tool name before anything else and forward only device tools. The remaining calls go either
 * to the host itself or past it to host.delegate, so a change to which of the two handles a call
 * changes which layer answers.
 */
package app.voice;

import app.talvalix.text.SessionStore;
import app.talvalix.text.WebTaskResult;
import app.data.Data;
import app.voice2.VoiceUtilsKt;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AppTaskTools implements SessionStore {
    // Tools that stay available outside of an app task.
    public static final Set deviceToolNames = v5.l_2.f0(new String[]{"read_ui", "screenshot", "open_intent", "resolve_intent",
            "device_status"});
    public final GuardedToolSet host;
    public final ArrayList toolSpecs;

    /**
     * toolSpecs is computed here only, so sessions the delegate gains or loses later are not
     * reflected by listSessions.
     */
    public AppTaskTools(GuardedToolSet host) {
        this.host = host;
        SessionStore sessionStore = host.delegate;
        this.toolSpecs = VoiceUtilsKt.filterByAllowedTypes(sessionStore.listSessions());
    }

    /**
     * A null return means "forward this call"; for example "read_ui" gives null, while any name
     * outside deviceToolNames gives a WebTaskResult whose text Data.hidden builds from the name
     * and the miri_app_task hint.
     */
    public static WebTaskResult appTaskResult(String str) {
        if (deviceToolNames.contains(str)) {
            return null;
        }
        return new WebTaskResult(Data.hidden(str, " is done inside an app through miri_app_task."), null, false, null, 10);
    }

    @Override // app.talvalix.text.SessionStore
    public List listSessions() {
        return this.toolSpecs;
    }

    @Override // app.talvalix.text.SessionStore
    public Set blockedIds() {
        // Combines the delegate's own blocked ids with deviceToolNames through v5.m_2.H0, so the
        // result changes whenever the delegate's set does.
        return v5.m_2.H0((Iterable) this.host.delegate.blockedIds(), (Iterable) deviceToolNames);
    }

    @Override // app.talvalix.text.SessionStore
    public Object loadState(B5.c_2 continuation) {
        return this.host.delegate.loadState(continuation);
    }

    @Override // app.talvalix.text.SessionStore
    public Object generateImage(String str, String str2, l6.w_2 jsonObject, z5.c_2 continuation) {
        WebTaskResult appTaskResult = appTaskResult(str2);
        // Forwarded calls go to host, not host.delegate, so whatever the host does before
        // delegating still runs; str (the id) reaches the host only on this path.
        return appTaskResult == null ? this.host.generateImage(str, str2, jsonObject, continuation) : appTaskResult;
    }

    @Override // app.talvalix.text.SessionStore
    public Object sendMessage(String str, l6.w_2 jsonObject, z5.c_2 continuation) {
        WebTaskResult appTaskResult = appTaskResult(str);
        return appTaskResult == null ? this.host.sendMessage(str, jsonObject, continuation) : appTaskResult;
    }

    @Override // app.talvalix.text.SessionStore
    public boolean isSessionLive(String str) {
        return this.host.isSessionLive(str);
    }

    @Override // app.talvalix.text.SessionStore
    public boolean isReady(String str) {
        return this.host.isReady(str);
    }

    @Override // app.talvalix.text.SessionStore
    public boolean isLive() {
        return this.host.delegate.isLive();
    }

    @Override // app.talvalix.text.SessionStore
    public boolean canSend(String str, l6.w_2 jsonObject) {
        return this.host.canSend(str, jsonObject);
    }

    @Override // app.talvalix.text.SessionStore
    public boolean isAllowed(String str, l6.w_2 jsonObject) {
        return this.host.isAllowed(str, jsonObject);
    }

    @Override // app.talvalix.text.SessionStore
    public void approveFile(File file, String str) {
        this.host.approveFile(file, str);
    }

    @Override // app.talvalix.text.SessionStore
    public void clearAll() {
        this.host.clearAll();
    }

    @Override // app.talvalix.text.SessionStore
    public String backendStatus() {
        return this.host.delegate.backendStatus();
    }

}
