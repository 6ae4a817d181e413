package com.bradenex.orderprocess.fragment.filter;

/**
 * Money types of the wallet transaction filter. Only "all" is named anywhere in the code, and its
 * server key is known nowhere, so the key is the constant's name in lower case. Type 23 rows are
 * the filter's choices.
 */
public enum MoneyTypeWalletEnum {
    TAT_CA("tat_ca", "Tất cả", 0, true);

    private final String key;
    private final String name;
    private final int type;
    private final boolean select;

    MoneyTypeWalletEnum(String key, String name, int type, boolean select) {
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
