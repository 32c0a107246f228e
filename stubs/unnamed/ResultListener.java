// Stands in for Play services' OnSuccessListener.
package unnamed;

public interface ResultListener {
    void onComplete(Object result);
}
