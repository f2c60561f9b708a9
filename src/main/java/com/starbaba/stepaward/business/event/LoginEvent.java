/*
 * Immutable event with a numeric type and an untyped payload, so a receiver must check the
 * payload's class before casting it.
 */
package com.starbaba.stepaward.business.event;

public class LoginEvent {

    private final int type;
    private final Object data;

    public LoginEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
