package unnamed;

import java.util.Objects;

public final class SpeedInfo {
    public final String title;
    public final String unit;
    public final String icon;
    public final boolean speeding;
    public final double ring;

    public SpeedInfo(String text, String unit, String limit, boolean speeding, double ring) {
        this.title = text;
        this.unit = unit;
        this.icon = limit;
        this.speeding = speeding;
        this.ring = ring;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpeedInfo)) {
            return false;
        }
        SpeedInfo other = (SpeedInfo) o;
        return Objects.equals(title, other.title) && Objects.equals(unit, other.unit) && Objects.equals(icon, other.icon)
                && speeding == other.speeding && Double.compare(ring, other.ring) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, unit, icon, speeding, ring);
    }
}
