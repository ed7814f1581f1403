// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class ChatIcons {
    public ChatIcons() {}
    public static app.vector.VectorImage filledChatBubble() { return new app.vector.VectorImage(); }
}
