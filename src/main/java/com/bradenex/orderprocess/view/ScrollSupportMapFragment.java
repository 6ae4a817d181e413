/*
 * Extends a map fragment to report touch downs and ups on the map. onCreateView lays a
 * transparent, full-size TouchableWrapper over the map layout. The wrapper calls the listener for
 * ACTION_DOWN and ACTION_UP, then passes each event on through normal dispatch.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import vn.bradenex.gmap.view.SupportMapFragment;

public class ScrollSupportMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent, Bundle savedInstanceState) {
        // The cast below requires the parent's view to be a ViewGroup. The overlay is added last,
        // so it sits above the map.
        View layout = super.onCreateView(inflater, parent, savedInstanceState);

        TouchableWrapper frameLayout =
                new TouchableWrapper(getActivity());

        frameLayout.setBackgroundColor(getResources().
                getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        public abstract void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        /**
         * setListener must be called before the first down or up event, because mListener is used
         * unconditionally here. super.dispatchTouchEvent keeps the normal event handling.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
    }

}
