package com.bradenex.orderprocess;

/** A pick session offered in the pickup order filter: its id and the alias shown for it. */
public class SessionOption {
    private final String id;
    private final String name;

    public SessionOption(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
