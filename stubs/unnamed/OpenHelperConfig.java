// Stands in for the shrunk SupportSQLiteOpenHelper.Configuration.
package unnamed;

public class OpenHelperConfig {
    public String name;
    public OpenHelperCallback callback;
}
