package com.bradenex.orderprocess.fragment.DialogQueue;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * A dialog that FragmentDialogQueue can build (no-argument constructor), fill and show.
 */
public interface DialogSubjectAction {
    void setQueueObserver(DialogObserver observer);

    void doAction(FragmentManager fm);

    DialogSubjectAction setDataInstance(ArrayList<Object> data);
}
