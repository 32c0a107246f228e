/*
 * Parcelable record of five strings, an int and a library version string, written with
 * SafeParcelWriter. writeToParcel opens a header block, writes each field under its own field id
 * from 1 to 7, then closes the block; the static CREATOR supplies the reading side. The
 * five-string constructor leaves number at 0 and sets the version to a fixed string, while the
 * seven-argument constructor takes every value from the caller.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRegistration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRegistration> CREATOR;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    /**
     * Not final, unlike the other fields; the five-argument constructor never assigns it, so it
     * stays 0.
     */
    public int number;
    public final String libraryVersion;

    static {
        CREATOR = (Parcelable.Creator)new ParcelableCreators(10);
    }

    public ParcelableRegistration(final String first, final String second, final String third, final String fourth, final String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.libraryVersion = "fcm-26.0.1";
    }

    public ParcelableRegistration(final String first, final String second, final String third, final String fourth, final String fifth, final int number, final String libraryVersion) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.number = number;
        this.libraryVersion = libraryVersion;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The returned header value must be passed to finishObjectHeader so the block can be
        // closed.
        final int header = SafeParcelWriter.beginVariableData(parcel, 20293);
        // Field ids 1 to 7 identify each value in the parcel, so changing an id or the written
        // types changes the parcel layout.
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        SafeParcelWriter.writeString(parcel, 3, this.third);
        SafeParcelWriter.writeString(parcel, 4, this.fourth);
        SafeParcelWriter.writeString(parcel, 5, this.fifth);
        SafeParcelWriter.writeInt(parcel, 6, this.number);
        SafeParcelWriter.writeString(parcel, 7, this.libraryVersion);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
