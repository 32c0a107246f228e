// Stands in for the car app library's host call "showAlert" (a = kind, b = the bundled Alert).
package unnamed;

public final class b7 {
    public final int a;
    public final Bundleable b;

    public b7(int kind, Bundleable payload) {
        this.a = kind;
        this.b = payload;
    }
}
