/*
 * Content observer shared by two kinds of owner, chosen by the constructor used. Kind 0 serves a
 * CursorBackedAdapter, uses a Handler on the constructing thread's looper and requeries the
 * adapter's cursor on each change. Kind 1 serves a ContentChangeTarget and passes the change on to
 * it. Both kinds accept self notifications.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {

    /**
     * 0 means the owner is a CursorBackedAdapter, 1 means it is a ContentChangeTarget; onChange
     * casts owner according to this value.
     */
    public final int kind;

    public final Object owner;

    public CursorObserver(ContentChangeTarget owner, Handler handler) {
        super(handler);
        this.kind = 1;
        this.owner = owner;
    }

    public CursorObserver(CursorBackedAdapter owner) {
        super(new Handler());
        this.kind = 0;
        this.owner = owner;
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                CursorBackedAdapter owner = (CursorBackedAdapter) this.owner;
                // A requery happens only when auto-requery is on and the cursor is open. Its
                // boolean result becomes the adapter's dataValid flag, so a failed requery marks
                // the data invalid.
                if (owner.autoRequery && owner.cursor != null && !owner.cursor.isClosed()) {
                    owner.dataValid = owner.cursor.requery();
                    return;
                }
                return;
            default:
                super.onChange(selfChange);
                // The change is dropped while the target has no callback.
                if (((ContentChangeTarget) this.owner).callback != null) {
                    ((ContentChangeTarget) this.owner).dispatchChange();
                    return;
                }
                return;
        }
    }
}
