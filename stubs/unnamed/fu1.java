// Stands in for Room's DBUtil.performBlocking (the callers run it outside a transaction).
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class fu1 {
    public static Object P(WorkDatabase db, boolean readOnly, boolean inTransaction, ns0 block) {
        return block.a(db);
    }
}
