// Stands in for the shrunk SupportSQLiteOpenHelper.Factory.
package unnamed;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}
