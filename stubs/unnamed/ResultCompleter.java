// Stands in for Play services' TaskCompletionSource.
package unnamed;

public class ResultCompleter {
    public final SimpleTask task = new SimpleTask();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setError(Exception e) {
        task.setException(e);
    }
}
