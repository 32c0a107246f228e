// Stands in for Room's DBUtil.performBlocking (the callers run it outside a transaction).
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DBUtil {
    public static Object performBlocking(WorkDatabase db, boolean readOnly, boolean inTransaction, ns0 block) {
        return block.a(db);
    }
}
