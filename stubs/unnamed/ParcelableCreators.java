// Stands in for Play services' generated safe-parcel creators (kind 10: ParcelableRegistration).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreators implements Parcelable.Creator<Object> {
    public ParcelableCreators(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel p) {
        // The object header's field id goes unchecked here, while SafeParcelReader rejects a
        // header that is not the object marker.
        int end = readSize(p, p.readInt());
        end += p.dataPosition();
        String[] s = new String[8];
        int number = 0;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            int id = header & 0xFFFF;
            int size = readSize(p, header);
            if (id == 6) {
                number = p.readInt();
            } else if (id >= 1 && id <= 7) {
                s[id] = p.readString();
            } else {
                p.setDataPosition(p.dataPosition() + size);
            }
        }
        return new ParcelableRegistration(s[1], s[2], s[3], s[4], s[5], number, s[7]);
    }

    private static int readSize(Parcel p, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16;
    }

    @Override
    public Object[] newArray(int n) {
        return new ParcelableRegistration[n];
    }
}
