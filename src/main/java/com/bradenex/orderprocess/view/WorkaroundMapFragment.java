/*
 * Lays a transparent, full-size layer over the map view so that each press and release on the map
 * is reported to a listener. The layer does not consume the events, so the map beneath still gets
 * them.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {

    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState){
        // The cast relies on the map fragment's view being a ViewGroup. The layer is added last,
        // so it sits above the map and sees touches first.
        View layout = super.onCreateView(inflater, parent, savedInstanceState);
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    /**
     * This must be called before the map is touched, because the layer calls the listener without
     * a null check.
     */
    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }



    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Press and release both call the same onTouch, so the listener cannot tell them
            // apart, and moves are not reported.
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

    public interface OnTouchListener {
        public abstract void onTouch();
    }
}
