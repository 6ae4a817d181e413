package com.github.amlcurran.showcaseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/*
 * Stand-in for ShowcaseView (com.github.amlcurran.showcaseview, not served by Maven Central): an
 * overlay that points at a view to teach it. The members the code calls: whether it shows, and
 * hiding it.
 */
public class ShowcaseView extends RelativeLayout {

    public ShowcaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE && getParent() != null;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
