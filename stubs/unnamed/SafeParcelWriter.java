// Stands in for Play services' SafeParcelWriter (id-tagged, size-prefixed fields).
package unnamed;

import android.os.Parcel;

public final class SafeParcelWriter {
    public static int beginVariableData(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /**
     * Takes no writeNull flag: null always writes nothing, where the library can write an empty
     * field.
     */
    public static void writeString(Parcel p, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(p, id);
        p.writeString(value);
        finishObjectHeader(p, start);
    }

    public static void writeInt(Parcel p, int id, int value) {
        p.writeInt((4 << 16) | id);
        p.writeInt(value);
    }

    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
