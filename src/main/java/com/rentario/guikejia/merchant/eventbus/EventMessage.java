package com.rentario.guikejia.merchant.eventbus;

/**
 * EventBus message: a code saying what happened, plus an optional payload. A String payload is
 * also what getMsg returns, so (code, text) and (code, object) messages share one field.
 */
public class EventMessage {

    private int code;
    private Object object;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, String msg) {
        this.code = code;
        this.object = msg;
    }

    public EventMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    /**
     * The payload when it is a String, otherwise null.
     */
    public String getMsg() {
        return object instanceof String ? (String) object : null;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
