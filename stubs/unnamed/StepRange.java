// Stands in for kotlin's IntRange / IntProgression (first, last, step).
package unnamed;

public final class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
