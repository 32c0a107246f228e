// Stands in for the car app library's host call "dismissAlert" (a = alert id, b = kind).
package unnamed;

public final class d7 {
    public final int a;
    public final int b;

    public d7(int id, int kind) {
        this.a = id;
        this.b = kind;
    }
}
