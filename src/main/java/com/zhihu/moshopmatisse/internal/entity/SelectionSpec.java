package com.zhihu.moshopmatisse.internal.entity;

/** The picker's settings, one instance for the process: camera cell, grid columns, selection cap. */
public final class SelectionSpec {
    public boolean capture;
    public int spanCount = 3;
    public int gridExpectedSize;
    public int maxSelectable = 1;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
