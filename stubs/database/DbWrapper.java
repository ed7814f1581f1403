// Stand-in for androidx.sqlite FrameworkSQLiteDatabase (renamed; the real one is final): db is the wrapped
// database; real() is the real wrapper.
package database;

public class DbWrapper {
    public final android.database.sqlite.SQLiteDatabase db;
    private androidx.sqlite.db.framework.FrameworkSQLiteDatabase real;
    public DbWrapper(android.database.sqlite.SQLiteDatabase db) { this.db = db; }
    public synchronized androidx.sqlite.db.framework.FrameworkSQLiteDatabase real() {
        if (real == null) real = new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(db);
        return real;
    }
}
