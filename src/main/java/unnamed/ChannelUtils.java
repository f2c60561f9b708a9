/*
 * Reads the CHANNEL meta-data from the app's manifest and returns it as a string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ChannelUtils {

    /**
     * aapt stores a numeric CHANNEL as an int.
     */
    public static String getChannel(Context context) {
        // String.valueOf turns an int such as 1 into "1" and a missing key into "null"; an unknown
        // package gives "".
        try {
            return String.valueOf(context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
