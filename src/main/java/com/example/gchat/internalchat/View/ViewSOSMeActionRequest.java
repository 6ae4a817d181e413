/*
 * Custom LinearLayout that inflates a fixed layout into itself and runs ButterKnife binding on it.
 * It does the same from both constructors, so it can be created from code or from XML.
 */
package com.example.gchat.internalchat.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.gchat.R;

public class ViewSOSMeActionRequest extends LinearLayout
{
    LayoutInflater mInflater;

    public ViewSOSMeActionRequest(Context context)
    {
        super(context);
        mInflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this layout, so binding uses it as the root for
        // id lookups.
        View view = mInflater.inflate(R.layout.internal_view_sos_me_action_request, this, true);
        ButterKnife.bind(this, view);

    }

    public ViewSOSMeActionRequest(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.internal_view_sos_me_action_request, this, true);
        ButterKnife.bind(this, view);

    }


}
