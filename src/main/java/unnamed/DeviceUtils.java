/*
 * Returns the ANDROID_ID secure setting, read through the application's content resolver, so
 * StepApplication must already be created.
 */
package unnamed;

import android.provider.Settings;

import com.obraren.step_obraren.application.StepApplication;

public final class DeviceUtils {

    public static String getDeviceId() {
        return Settings.Secure.getString(StepApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
