/*
 * Representation for a single-segment base. When the segment base has a positive index length it
 * exposes a RangedUri for that index range; otherwise it supplies a fallback SimpleSegmentIndex
 * over one RangedUri starting at 0 with length -1. Exactly one of indexUri and fallbackIndex is
 * non-null. getCacheKey returns null.
 */
package unnamed;

import android.net.Uri;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class UriImageSource extends Representation {
    public final SimpleSegmentIndex fallbackIndex;
    public final RangedUri indexUri;

    public UriImageSource(final Format format, final ImmutableList baseUrls, final SingleSegmentBase segmentBase, final ArrayList list) {
        super(format, baseUrls, segmentBase, list);
        // The parsed Uri is not kept; get(0) requires at least one base URL and throws on an empty
        // list.
        Uri.parse(((BaseUrl)baseUrls.get(0)).url);
        final long indexLength = segmentBase.indexLength;
        RangedUri indexUri;
        // A zero or negative length means there is no index range: indexLength 0 gives a null
        // indexUri and therefore a fallback index.
        if (indexLength <= 0L) {
            indexUri = null;
        }
        else {
            indexUri = new RangedUri(segmentBase.indexStart, indexLength, null);
        }
        this.indexUri = indexUri;
        // Without an index range the whole resource is treated as one segment
        SimpleSegmentIndex fallbackIndex;
        if (indexUri != null) {
            fallbackIndex = null;
        }
        else {
            fallbackIndex = new SimpleSegmentIndex(21, new RangedUri(0L, -1L, null));
        }
        this.fallbackIndex = fallbackIndex;
    }

    @Override
    public final String getCacheKey() {
        return null;
    }

    @Override
    public final DashSegmentIndex getIndex() {
        return this.fallbackIndex;
    }

    @Override
    public final RangedUri getIndexUri() {
        return this.indexUri;
    }
}
