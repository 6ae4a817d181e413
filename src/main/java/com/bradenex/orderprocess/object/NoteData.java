package com.bradenex.orderprocess.object;

/** One note a shop can attach to an order: its id (a shop note's or a built-in one's) and text. */
public class NoteData {
    private final int id;
    private final String content;

    public NoteData(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
