package com.example.gchat.internalchat.conversationdetails.adapter;

/**
 * A shop's delivery speed type, as the profile's "speed_type" carries it (UserProfileVH picks the
 * icon by it; any other value, the thunder one, gets the lightning icon). The numbers follow the
 * order the speed counters come in elsewhere (thunder, rocket, car, relax): a guess.
 */
public enum SpeedTypeEnum {
    TenLua(2),
    DuongBo(3),
    Relax(4);

    private final int value;

    SpeedTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
