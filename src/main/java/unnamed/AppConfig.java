/*
 * Derives settings from the running app: natural channel means the manifest CHANNEL is "0", and
 * logging follows the debuggable flag.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.obraren.step_obraren.application.StepApplication;

public final class AppConfig {

    public static final String NATURAL_CHANNEL = "0";

    public static boolean isNaturalChannel() {
        // Compares the string form, so a CHANNEL of 0 stored as an int and one stored as the
        // string "0" both match.
        return NATURAL_CHANNEL.equals(ChannelUtils.getChannel(StepApplication.getInstance()));
    }

    public static boolean isLogEnabled() {
        return (StepApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
