// Stands in for androidx CursorAdapter's requery state.
package unnamed;

import android.database.Cursor;

public class CursorBackedAdapter {
    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;
}
