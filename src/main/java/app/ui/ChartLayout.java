package app.ui;

/** What the chart's last draw pass used: the line color and how much of the line it drew. */
public final class ChartLayout {
    public long lineColor;
    public float drawnProgress;
    public int selected = -1;
}
