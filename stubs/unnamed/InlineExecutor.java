// Stands in for Play services' direct executor (kind 2).
package unnamed;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    public InlineExecutor(int kind) {
    }

    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
