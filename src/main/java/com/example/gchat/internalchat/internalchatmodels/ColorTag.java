package com.example.gchat.internalchat.internalchatmodels;

/**
 * A conversation tag's colour: the colour code the server sends under "color" (TagConversation
 * matches it against getValuel()), drawn by ListTagShowInConversation through Color.parseColor.
 * Only the default colour is named by the code; its value is the colour of that name.
 */
public enum ColorTag {
    MOUNTAIN_MEADOW("#30BA8F");

    private final String value;

    ColorTag(String value) {
        this.value = value;
    }

    public String getValuel() {
        return value;
    }
}
