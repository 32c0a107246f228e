// Stands in for a holder of a target that can be failed.
package unnamed;

public class TargetHolder {
    public final Target target;

    public TargetHolder(Target target) {
        this.target = target;
    }

    public interface Target {
        void fail(Throwable error);
    }
}
