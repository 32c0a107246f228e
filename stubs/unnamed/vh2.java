// Stands in for a holder of a target that can be failed.
package unnamed;

public class vh2 {
    public final Target c;

    public vh2(Target target) {
        this.c = target;
    }

    public interface Target {
        void H(Throwable error);
    }
}
