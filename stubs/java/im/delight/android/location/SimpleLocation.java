// Stand-in for im.delight.android.location (Android-SimpleLocation): the library is not served by Maven Central; the device position comes from a setting.
package im.delight.android.location;

import android.content.Context;

/**
 * The device's position, as set by the Java system properties location.latitude and location.longitude.
 * With none set no position is known, which reads as 0, as the library reads it.
 */
public class SimpleLocation {

    /** The position is the setting's, so the context is not needed to read it. */
    public SimpleLocation(Context context) {
    }

    public double getLatitude() {
        return Double.parseDouble(System.getProperty("location.latitude", "0"));
    }

    public double getLongitude() {
        return Double.parseDouble(System.getProperty("location.longitude", "0"));
    }
}
