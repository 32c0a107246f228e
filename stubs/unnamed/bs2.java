// Stands in for kotlinx.serialization's SerialDescriptor (c elementsCount, h annotations, g kind, d name).
package unnamed;

public interface bs2 {
    int c();

    Iterable h(int index);

    fs2 g();

    String d(int index);
}
