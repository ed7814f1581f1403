// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper DBRefHolder (renamed): holds the cached wrapper.
package refs;

public class AudioPlayer {
    public Object cachedDb;
    public AudioPlayer() {}
    public AudioPlayer(Object db) { this.cachedDb = db; }
}
