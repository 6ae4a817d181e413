/*
 * Holds typed references to the views of the fragment_create_poll layout. The included layout is
 * exposed as a LayoutCreatePollBinding rather than as a raw view. The static inflate and bind
 * methods pass the layout resource id to ViewDataBinding. It returns the subclass, which fills
 * these fields through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCreatePollBinding extends ViewDataBinding {
    /**
     * Root ConstraintLayout of the layout; the subclass takes it from binding slot 0.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GhtkEditText edtCreatePollSubjectPoll;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once.
     */
    @NonNull
    public final Group headerGroup;

    @NonNull
    public final ImageView ivCreatePollBack;

    @NonNull
    public final GhtkTextView tvCreatePoll;

    @NonNull
    public final GhtkTextView tvCreatePollTitle;

    /**
     * Binding of the included layout, not a View; the views inside the include are reached through
     * its own fields.
     */
    @NonNull
    public final LayoutCreatePollBinding vCreatePoll;

    @NonNull
    public final View vCreatePollDivider;

    /**
     * The subclass passes 1 as _localFieldCount, which reserves one observed slot for the included
     * binding.
     */
    protected FragmentCreatePollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout container, GhtkEditText edtCreatePollSubjectPoll, Group headerGroup,
                                        ImageView ivCreatePollBack, GhtkTextView tvCreatePoll, GhtkTextView tvCreatePollTitle,
                                        LayoutCreatePollBinding vCreatePoll, View vCreatePollDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.edtCreatePollSubjectPoll = edtCreatePollSubjectPoll;
        this.headerGroup = headerGroup;
        this.ivCreatePollBack = ivCreatePollBack;
        this.tvCreatePoll = tvCreatePoll;
        this.tvCreatePollTitle = tvCreatePollTitle;
        this.vCreatePoll = vCreatePoll;
        this.vCreatePollDivider = vCreatePollDivider;
    }

    @NonNull
    public static FragmentCreatePollBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; root and attachToRoot follow LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreatePollBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_create_poll and returns the binding that the given
        // component creates for it.
        return ViewDataBinding.<FragmentCreatePollBinding>inflateInternal(inflater, R.layout.fragment_create_poll, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreatePollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreatePollBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<FragmentCreatePollBinding>inflateInternal(inflater, R.layout.fragment_create_poll, null, false, component);
    }

    public static FragmentCreatePollBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_create_poll instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreatePollBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from fragment_create_poll.
        return (FragmentCreatePollBinding) bind(component, view, R.layout.fragment_create_poll);
    }
}
