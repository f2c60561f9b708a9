/*
 * Process-wide singleton holding one ArkModuleService created with it, so every caller of
 * getArkModuleService shares that instance and its state.
 */
package com.obraren.tool.router;

import unnamed.ArkModuleService;

public final class RouterManager {

    private static final RouterManager INSTANCE = new RouterManager();

    private final ArkModuleService arkModuleService = new ArkModuleService();

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public ArkModuleService getArkModuleService() {
        return arkModuleService;
    }
}
