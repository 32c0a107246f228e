// Stands in for the shrunk SupportSQLiteOpenHelper.
package unnamed;

public interface OpenHelper {
}
