package com.brilatia.collaborator.utils;

/** Names the collaborator's total-sell count matches server values against. */
public final class StringFormat {
    private StringFormat() {
    }

    /** A shop's cluster id as the shop search returns it; valueOf reads the id. */
    public enum XShopClusterType {
        CORE, EAExtend, EAExpert, EADiscover
    }
}
