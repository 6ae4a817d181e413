package com.bradenex.orderprocess.fragment.pickaddress;

/**
 * Policy groups of services/shops/policies (group_id). No file gives the ids; the return group is
 * taken as 3, after pick (1) and deliver (2) in the order of configservice's PolicyType.
 */
public enum PolicyGroupEnum {
    HOAN_HANG(3);

    private final int id;

    PolicyGroupEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
