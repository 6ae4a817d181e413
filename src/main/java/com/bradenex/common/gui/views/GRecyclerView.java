/*
 * Recycler view that always installs a PreCachingLayoutManager and a fixed size. When it is built
 * with XML attributes, it also starts the entry animation named by view_first_animation.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.base.R;
import com.bradenex.common.gui.views.anim.GAnimationUtils;

public class GRecyclerView extends RecyclerView {

    public GRecyclerView(@NonNull Context context) {
        super(context);
        initConfig(context, null);
    }

    public GRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    public GRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context, attrs);
    }

    /**
     * Runs for every constructor. setHasFixedSize(true) tells RecyclerView that adapter changes do
     * not alter the view's own size, so it can skip a full layout pass for them.
     */
    private void init() {
        setHasFixedSize(true);
        this.setLayoutManager(new PreCachingLayoutManager(getContext()));
    }

    private void initConfig(Context context, AttributeSet attrs) {
        init();
        // The code-only constructor passes null, so views created without attributes get the
        // layout manager but no entry animation.
        if (attrs == null)return;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GStyleable, 0, 0);
        try {
            final int firstAnimation = typedArray.getInt(R.styleable.GStyleable_view_first_animation, 7);
            // Unlike the layouts, there is no delay attribute here: the animation starts during
            // construction and the view is then made visible.
            GAnimationUtils.startFistAnimation(this, firstAnimation);
            setVisibility(VISIBLE);
        } finally {
            typedArray.recycle();
        }
    }
}
