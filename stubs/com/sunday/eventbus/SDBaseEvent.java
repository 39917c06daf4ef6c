// Stand-in for the SDEventManager library, which no registry here serves: the event that SDEventManager posts.
package com.sunday.eventbus;

public class SDBaseEvent {

    private final Object data;
    private final int tagInt;

    public SDBaseEvent(Object data, int tagInt) {
        this.data = data;
        this.tagInt = tagInt;
    }

    public Object getData() {
        return data;
    }

    public int getTagInt() {
        return tagInt;
    }
}
