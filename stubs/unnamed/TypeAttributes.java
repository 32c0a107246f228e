// Stands in for kotlin-reflect's TypeAttributes (what ChainBuilder.replaceAttributes takes).
package unnamed;

public interface TypeAttributes {
}
