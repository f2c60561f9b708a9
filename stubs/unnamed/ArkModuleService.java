/* Stand-in for the ad SDK's module service. */
package unnamed;

import android.app.Application;

public class ArkModuleService {

    public boolean started;

    public void start(Application app, boolean debug) {
        started = true;
    }
}
