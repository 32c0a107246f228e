// Stands in for kotlin-reflect's package fragment with its lazy part map.
package unnamed;

public class PackagePartsHolder {
    public static final Object[] properties = {"parts"};

    public ResolutionContext resolution;
    public ClassLookup classLookup;
    public LazyValue parts;
}
