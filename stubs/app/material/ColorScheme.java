// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ColorScheme {
    public long accent;
    public java.lang.Object accentColor;
    public java.lang.Object alertContainer;
    public long labelColor;
    public long mutedColor;
    public long mutedText;
    public java.lang.Object noticeContainer;
    public java.lang.Object onAccent;
    public java.lang.Object onAlertContainer;
    public java.lang.Object onNoticeContainer;
    public long onSurface;
    public java.lang.Object outline;
    public long rowTextColor;
    public java.lang.Object subtitleColor;
    public java.lang.Object titleColor;
    public ColorScheme() {}
}
