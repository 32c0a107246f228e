// Stands in for the shrunk SupportSQLiteOpenHelper.Callback.
package unnamed;

public abstract class OpenHelperCallback {
}
