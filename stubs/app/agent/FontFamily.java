// Stand-in for a Compose type (renamed); members as its callers use them.
package app.agent;

public class FontFamily {
    public static app.agent.FontFamily strong = new app.agent.FontFamily();
    public FontFamily() {}
}
