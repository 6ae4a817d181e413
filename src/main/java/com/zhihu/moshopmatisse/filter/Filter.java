package com.zhihu.moshopmatisse.filter;

import android.content.Context;

import com.zhihu.moshopmatisse.MimeType;
import com.zhihu.moshopmatisse.internal.entity.Item;

import java.util.Set;

/**
 * A rule a picked item must pass (size, dimensions, ...): filter gives the reason to refuse it,
 * or null to accept it; only items of constraintTypes are checked.
 */
public abstract class Filter {
    public static final int MIN = 0;
    public static final int MAX = Integer.MAX_VALUE;
    public static final int K = 1024;

    protected abstract Set<MimeType> constraintTypes();

    public abstract String filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
