// Stands in for kotlinx.serialization's Json (a = configuration).
package unnamed;

public class m81 {
    public final v81 a = new v81();
}
