// Stands in for kotlin's IntRange / IntProgression (last, step).
package unnamed;

public final class StepRange {
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.last = last;
        this.step = step;
    }
}
