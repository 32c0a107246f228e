// Stands in for media3's DASH Representation (the base of a single-segment representation).
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public abstract class Representation {
    /**
     * Ignores all arguments, which media3's Representation keeps.
     */
    public Representation(Format format, ImmutableList baseUrls, SingleSegmentBase segmentBase, ArrayList descriptors) {
    }

    public abstract String getCacheKey();

    public abstract DashSegmentIndex getIndex();

    public abstract RangedUri getIndexUri();
}
