package com.zhihu.moshopmatisse.internal.entity;

import com.zhihu.moshopmatisse.MimeType;
import com.zhihu.moshopmatisse.engine.ImageEngine;
import com.zhihu.moshopmatisse.filter.Filter;
import com.zhihu.moshopmatisse.listener.OnCheckedListener;
import com.zhihu.moshopmatisse.listener.OnSelectedListener;

import java.util.List;
import java.util.Set;

/** The picker's settings, one instance for the process: camera cell, grid columns, selection cap. */
public final class SelectionSpec {
    public boolean capture;
    public int spanCount = 3;
    public int gridExpectedSize;
    public int maxSelectable = 1;
    // The rest is what Matisse's SelectionCreator sets for the picker it opens.
    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    public List<Filter> filters;
    public CaptureStrategy captureStrategy;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;
    public boolean originalable;
    public boolean autoHideToobar;
    public int originalMaxSize = Integer.MAX_VALUE;
    public OnCheckedListener onCheckedListener;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** The instance back at its defaults, for a picker opened anew. */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec spec = getInstance();
        spec.capture = false;
        spec.spanCount = 3;
        spec.gridExpectedSize = 0;
        spec.maxSelectable = 1;
        spec.mimeTypeSet = null;
        spec.mediaTypeExclusive = true;
        spec.showSingleMediaType = false;
        spec.themeId = 0;
        spec.orientation = 0;
        spec.countable = false;
        spec.filters = null;
        spec.captureStrategy = null;
        spec.thumbnailScale = 0.5f;
        spec.imageEngine = null;
        spec.onSelectedListener = null;
        spec.originalable = false;
        spec.autoHideToobar = false;
        spec.originalMaxSize = Integer.MAX_VALUE;
        spec.onCheckedListener = null;
        return spec;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
