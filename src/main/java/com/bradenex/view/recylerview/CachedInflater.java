package com.bradenex.view.recylerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Inflater for recycler rows that can inflate a layout ahead of time: cacheUntilLimit fills a pool
 * of rows for a layout, and inflate hands out a pooled row before it inflates a new one. One
 * inflater per context.
 */
public class CachedInflater {

    private static final Map<Context, WeakReference<CachedInflater>> INFLATERS = new WeakHashMap<>();

    private final LayoutInflater inflater;
    private final SparseArray<ArrayDeque<View>> cache = new SparseArray<>();

    private CachedInflater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public static CachedInflater from(Context context) {
        synchronized (INFLATERS) {
            WeakReference<CachedInflater> ref = INFLATERS.get(context);
            CachedInflater cachedInflater = ref != null ? ref.get() : null;
            if (cachedInflater == null) {
                cachedInflater = new CachedInflater(context);
                INFLATERS.put(context, new WeakReference<>(cachedInflater));
            }
            return cachedInflater;
        }
    }

    /**
     * Inflates rows of the layout (not attached, with the parent's layout params) until the pool
     * holds limit of them.
     */
    public void cacheUntilLimit(int layoutId, ViewGroup parent, int limit) {
        ArrayDeque<View> pool = pool(layoutId);
        while (pool.size() < limit) {
            pool.add(inflater.inflate(layoutId, parent, false));
        }
    }

    /**
     * A pooled row when one is left and the row is not to be attached; else a newly inflated one.
     */
    public View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {
        if (!attachToRoot) {
            View view = pool(layoutId).poll();
            if (view != null) {
                return view;
            }
        }
        return inflater.inflate(layoutId, parent, attachToRoot);
    }

    private ArrayDeque<View> pool(int layoutId) {
        ArrayDeque<View> pool = cache.get(layoutId);
        if (pool == null) {
            pool = new ArrayDeque<>();
            cache.put(layoutId, pool);
        }
        return pool;
    }
}
