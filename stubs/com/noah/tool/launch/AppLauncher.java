/* Stand-in for the launcher framework. */
package com.noah.tool.launch;

import android.app.Application;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

public abstract class AppLauncher {

    public abstract void handleSource(String source);

    public abstract void initModules(Application app);

    public abstract SceneAdParams createSceneAdParams(Application app);

    public void onCreate(Application app, boolean isDebug) {
        AdCoreManager.init(app, createSceneAdParams(app));
        initModules(app);
    }

    public void afterCreate(Application app) {
    }
}
