// Stands in for the car app library's navigation host call (kind 16 = navigationStarted, 15 = navigationEnded).
package unnamed;

public final class NavigationHostCall {
    public final int kind;

    public NavigationHostCall(int kind) {
        this.kind = kind;
    }
}
