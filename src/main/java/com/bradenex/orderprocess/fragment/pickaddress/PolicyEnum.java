package com.bradenex.orderprocess.fragment.pickaddress;

/**
 * The return-policy choices of the pick-address screen; the ids are the policy tags 14, 15 and 16
 * (neworderv3.model.TagOrder, configservice's return tags).
 */
public enum PolicyEnum {
    LUUKHO(14),
    KHONG_LUUKHO(15),
    KHONG_TRAHANG(16);

    private final int id;

    PolicyEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
