// Stands in for datatransport's SQLiteEventStore (its clock and writable database).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class LogDatabase {
    public interface Clock {
        long getTime();
    }

    public Clock clock;
    public SQLiteDatabase db;

    public SQLiteDatabase open() {
        return db;
    }
}
