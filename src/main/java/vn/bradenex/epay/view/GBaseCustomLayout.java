/*
 * Provides a base for compound views that inflate their own layout and optionally read custom XML
 * attributes. Each constructor runs a fixed sequence: read styled attributes (only when attributes
 * are supplied), then inflate the layout into this view, then call the subclass's initData. This
 * order lets initData rely on viewContainer and on any values that initDataFromStyleable stored.
 * Subclasses supply the layout id and setup logic, and may optionally supply a styleable array.
 */
package vn.bradenex.epay.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class GBaseCustomLayout extends RelativeLayout {
    protected View viewContainer;

    /**
     * Built from code with no attributes, so init is skipped and initDataFromStyleable never runs
     * for this path.
     */
    public GBaseCustomLayout(Context context) {
        super(context);
        setLayout();
        initData();
    }

    public GBaseCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
        setLayout();
        initData();
    }

    protected abstract void initData();

    protected abstract int getLayoutId();

    protected int[] getStyleableId() {
        return null;
    }

    protected void initDataFromStyleable(TypedArray typedArray) {

    }

    /**
     * Runs only when the subclass returns a non-empty styleable array. Any exception thrown by
     * initDataFromStyleable is logged and swallowed, so construction continues with default
     * values. The TypedArray is recycled in finally whether reading succeeded or not.
     */
    private void init(AttributeSet attributeSet) {
        if (getStyleableId() != null && getStyleableId().length > 0) {
            TypedArray typedArray = getContext().getTheme()
                    .obtainStyledAttributes(attributeSet, getStyleableId(), 0, 0);
            try {
                initDataFromStyleable(typedArray);
            } catch (Exception e) {
                Log.e("BaseCustomLayout", "Cannot init view");
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * A layout id of 0 skips inflation and leaves viewContainer null. With attachToRoot true,
     * inflate returns the root, so viewContainer refers to this layout itself.
     */
    private void setLayout() {
        if (getLayoutId() != 0) {
            viewContainer = LayoutInflater.from(getContext())
                    .inflate(getLayoutId(), this, true);
        }
    }

    protected void startActivity(Class<?> activity, Bundle extras) {
        Intent intent = new Intent(getContext(), activity);
        intent.putExtras(extras);
        getContext().startActivity(intent);
    }
}
