// Stand-in for the SDEventManager library, which no registry here serves: it hands on to greenrobot EventBus.
package com.sunday.eventbus;

import org.greenrobot.eventbus.EventBus;

public class SDEventManager {

    /** Posts an SDBaseEvent with the data and the tag to EventBus's default bus. */
    public static void post(Object data, int tagInt) {
        EventBus.getDefault().post(new SDBaseEvent(data, tagInt));
    }
}
