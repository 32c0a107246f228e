// Stands in for Flutter's FlutterActivityAndFragmentDelegate (its first-frame draw hold).
package unnamed;

public class DrawHost {
    public boolean ready;
    public Object pending;
}
