// Stands in for the library's worker thread class.
package unnamed;

public class WorkerThread extends Thread {
    public WorkerThread(Runnable r) {
        super(r);
    }
}
