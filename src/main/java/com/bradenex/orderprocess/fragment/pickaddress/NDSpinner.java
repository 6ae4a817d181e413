/*
 * Spinner that also reports selecting the position that is already selected. Android's AdapterView
 * calls onItemSelected only when the selection changes. Each setSelection overload records whether
 * the requested position equals the current one before calling super, then calls the listener
 * itself in that case. For example, with item 2 selected, setSelection(2) still reaches the
 * listener with position 2. A different position is reported once, by the normal path.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class NDSpinner extends AppCompatSpinner {

    public NDSpinner(Context context) {
        super(context);
    }

    public NDSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NDSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if(sameSelected && getOnItemSelectedListener() != null){
            getOnItemSelectedListener()
                    .onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if(sameSelected && getOnItemSelectedListener() != null){
            getOnItemSelectedListener()
                    .onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
