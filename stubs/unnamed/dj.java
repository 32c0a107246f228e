// Stands in for androidx.car.app.serialization.Bundleable (a = the payload the host receives).
package unnamed;

public final class dj {
    public final Object a;

    public dj(Object payload) throws kj {
        if (payload == null) {
            throw new kj("Object to serialize cannot be null");
        }
        this.a = payload;
    }
}
