/*
 * Writes a ParcelableRegistration into an Android Parcel, rewinds it and rebuilds an object
 * through CREATOR, then checks that all seven constructor values come back unchanged; Robolectric
 * supplies a working Parcel on the JVM.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelableRegistrationTest {
    private static ParcelableRegistration roundTrip(ParcelableRegistration in) {
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // Writing leaves the read position after the last byte, so without rewinding to 0 CREATOR
        // would start reading past the written data.
        parcel.setDataPosition(0);
        ParcelableRegistration out = ParcelableRegistration.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return out;
    }

    @Test
    public void sevenFieldsSurviveTheSafeParcel() {
        ParcelableRegistration out = roundTrip(new ParcelableRegistration("a", "bb", "ccc", "dddd", "e", 42, "lib-1"));
        assertEquals("a", out.first);
        assertEquals("bb", out.second);
        assertEquals("ccc", out.third);
        assertEquals("dddd", out.fourth);
        assertEquals("e", out.fifth);
        assertEquals(42, out.number);
        assertEquals("lib-1", out.libraryVersion);
    }
}
