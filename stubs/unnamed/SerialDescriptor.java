// Stands in for kotlinx.serialization's SerialDescriptor.
package unnamed;

public interface SerialDescriptor {
    int getElementsCount();

    Iterable getElementAnnotations(int index);

    SerialKind getKind();

    String getElementName(int index);
}
