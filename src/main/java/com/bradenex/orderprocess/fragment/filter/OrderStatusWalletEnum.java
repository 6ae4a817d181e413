package com.bradenex.orderprocess.fragment.filter;

/**
 * Order statuses of the wallet filters. Only "all" and the two statuses that follow the shop's
 * config are named anywhere in the code, and their server keys are known nowhere, so each key is
 * the constant's name in lower case. Type 24 rows are the withdrawal filter's choices, type 25 the
 * money-transfer filter's.
 */
public enum OrderStatusWalletEnum {
    TAT_CA("tat_ca", "Tất cả", 0, true),
    DA_GIAO_HANG_THEO_CONFIG("da_giao_hang_theo_config", "Đã giao hàng", 0, true),
    KHONG_GIAO_DUOC_HANG_THEO_CONFIG("khong_giao_duoc_hang_theo_config", "Không giao được hàng", 0, true);

    private final String key;
    private final String name;
    private final int type;
    private final boolean select;

    OrderStatusWalletEnum(String key, String name, int type, boolean select) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.select = select;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean getSelect() {
        return select;
    }
}
