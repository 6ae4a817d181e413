/*
 * Social network types, each carrying a fixed integer code read through getValue.
 */
package com.bradenex.gbusiness.constant;

public enum SocialType {
    TYPE_ZALO(1),
    TYPE_INSTAGRAM(2),
    TYPE_FACEBOOK(3);
    private final int value;

    public int getValue() {
        return value;
    }

    SocialType(int fType) {
        this.value = fType;
    }
}
