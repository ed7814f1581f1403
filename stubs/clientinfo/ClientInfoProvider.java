// Stand-in for com.google.firebase.platforminfo.UserAgentPublisher (renamed).
package clientinfo;

public interface ClientInfoProvider {
    String getClientInfo();
}
