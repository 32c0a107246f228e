/*
 * Colour set for the speed legend: rim and face each pair a fill colour with a text colour, and
 * ring and danger colour the arc. equals and hashCode compare the arrays by content, so two sets
 * holding equal values match.
 */
package unnamed;

import java.util.Arrays;

public final class SpeedColors {
    public final int[] rim;
    public final int[] face;
    public final int ring;
    public final int danger;

    public SpeedColors() {
        // The default pair is an opaque white fill with black text for both discs.
        this(new int[] { 0xFFFFFFFF, 0xFF000000 }, new int[] { 0xFFFFFFFF, 0xFF000000 }, 0xFF33CCFF, 0xFFE5322D);
    }

    /**
     * The arrays are kept by reference, so changing their contents later also changes the results
     * of equals and hashCode.
     */
    public SpeedColors(int[] rim, int[] face, int ring, int danger) {
        this.rim = rim;
        this.face = face;
        this.ring = ring;
        this.danger = danger;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpeedColors)) {
            return false;
        }
        SpeedColors other = (SpeedColors) o;
        return Arrays.equals(rim, other.rim) && Arrays.equals(face, other.face) && ring == other.ring && danger == other.danger;
    }

    @Override
    public int hashCode() {
        return ((Arrays.hashCode(rim) * 31 + Arrays.hashCode(face)) * 31 + ring) * 31 + danger;
    }
}
