// Stand-in for an androidx.webkit holder of a JavaScriptReplyProxy (renamed); a = the proxy
// (postMessage(String)).
package Y1;

import androidx.webkit.JavaScriptReplyProxy;

public class e_2 {
    public JavaScriptReplyProxy a;

    public e_2(JavaScriptReplyProxy proxy) {
        this.a = proxy;
    }
}
