// Stands in for Room's DBUtil.performBlocking (the callers run it outside a transaction).
package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function1;

public final class DBUtil {
    /**
     * Ignores readOnly and inTransaction; Room honors both.
     */
    public static Object performBlocking(WorkDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return block.invoke(db);
    }
}
