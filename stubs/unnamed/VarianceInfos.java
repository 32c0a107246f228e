// Stands in for kotlin-reflect's ErrorUtils error scope factory.
package unnamed;

public final class VarianceInfos implements VarianceInfo {
    public final int kind;
    public final boolean flag;

    private VarianceInfos(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public static VarianceInfo create(int kind, boolean flag) {
        return new VarianceInfos(kind, flag);
    }
}
