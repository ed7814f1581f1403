// Stand-in for a Compose type (renamed); members as its callers use them.
package app.font;

public class HeaderColorTokens {
    public static app.font.HeaderColorTokens connected = new app.font.HeaderColorTokens();
    public static app.font.HeaderColorTokens disconnected = new app.font.HeaderColorTokens();
    public HeaderColorTokens() {}
}
