// Stand-in for Markwon's LinkResolver (renamed): called when a rendered link is clicked.
package f5;

public interface b_2 {
    void a(android.view.View view, String link);
}
