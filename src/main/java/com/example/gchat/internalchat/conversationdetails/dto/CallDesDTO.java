/*
 * Holds a call's duration, callee and caller names and a CallEvent, read from a JSON object. The
 * no-argument constructor leaves all four null.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CallDesDTO extends BaseObject {

    private String duration;
    private String calleeName;
    private String callerName;
    private CallEvent event;

    public CallDesDTO() {
        super();
    }

    public CallDesDTO(JSONObject jsonObject) {
        super(jsonObject);
        // Tests the jsonObject stored by the superclass constructor, not the parameter, so the
        // fields are read only when BaseObject kept an object.
        if (this.jsonObject == null) return;
        duration = getStringFromJsonObj("duration", this.jsonObject);
        calleeName = getStringFromJsonObj("calleeName", this.jsonObject);
        callerName = getStringFromJsonObj("callerName", this.jsonObject);
        String event = getStringFromJsonObj("event", this.jsonObject);
        // valueOf needs the exact constant name, case included. Any other string throws
        // IllegalArgumentException, and the event falls back to CallEvent.NONE instead of failing
        // construction.
        try {
            this.event = CallEvent.valueOf(event);
        } catch (IllegalArgumentException exception) {
            this.event = CallEvent.NONE;
        }
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCalleeName() {
        return calleeName;
    }

    public void setCalleeName(String calleeName) {
        this.calleeName = calleeName;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public CallEvent getEvent() {
        return event;
    }

    public void setEvent(CallEvent event) {
        this.event = event;
    }

    /**
     * Lists all four fields; values that were never set print as null.
     */
    @Override
    public String toString() {
        return "CallDesDTO{" +
                "duration = '" + duration + '\'' +
                ",calleeName = '" + calleeName + '\'' +
                ",callerName = '" + callerName + '\'' +
                ",event = '" + event + '\'' +
                "}";
    }
}
