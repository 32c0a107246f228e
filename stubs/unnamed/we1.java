// Stands in for the car app library's navigation host call (a = 16 navigationStarted, 15 navigationEnded).
package unnamed;

public final class we1 {
    public final int a;

    public we1(int kind) {
        this.a = kind;
    }
}
