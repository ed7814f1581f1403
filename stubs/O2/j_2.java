// Stand-in for the Firebase datatransport SchemaManager (renamed): the SQLiteOpenHelper of the event store,
// d = its schema version. Nothing is sent through datatransport here, so it creates no tables.
package O2;

public class j_2 extends android.database.sqlite.SQLiteOpenHelper {
    public static int d = 7;

    public j_2(int schemaVersion, android.content.Context context, String name) {
        super(context, name, null, schemaVersion);
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {}

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {}
}
