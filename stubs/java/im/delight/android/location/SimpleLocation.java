// Stand-in for im.delight.android.location (Android-SimpleLocation): the library is not served by Maven Central; the device position comes from a setting.
package im.delight.android.location;

import android.content.Context;

/**
 * The device's position, as set by the Java system properties location.latitude and location.longitude
 * (Bangkok when unset).
 */
public class SimpleLocation {

    private static final String DEFAULT_LATITUDE = "13.7563";
    private static final String DEFAULT_LONGITUDE = "100.5018";

    /** The position is the setting's, so the context is not needed to read it. */
    public SimpleLocation(Context context) {
    }

    public double getLatitude() {
        return Double.parseDouble(System.getProperty("location.latitude", DEFAULT_LATITUDE));
    }

    public double getLongitude() {
        return Double.parseDouble(System.getProperty("location.longitude", DEFAULT_LONGITUDE));
    }
}
