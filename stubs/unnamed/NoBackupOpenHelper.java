// Stands in for the shrunk FrameworkSQLiteOpenHelper that keeps its database in the no-backup directory.
package unnamed;

import android.content.Context;

public class NoBackupOpenHelper implements OpenHelper {
    /**
     * Ignores every argument and opens no database, unlike Room's FrameworkSQLiteOpenHelper.
     */
    public NoBackupOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackupDirectory, boolean allowDataLossOnRecovery) {
    }
}
