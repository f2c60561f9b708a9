/*
 * Posts a LoginEvent of type 4 with no payload on the default EventBus when run.
 */
package com.starbaba.stepaward.module.logout;

import com.starbaba.stepaward.business.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

public class BeforeLogoutHandler implements Runnable {

    @Override
    public void run() {
        EventBus.getDefault().post(new LoginEvent(4, null));
    }
}
