/*
 * Keeps a FIFO of pending dialogs and at most one current entry. insert adds to the tail and
 * starts showing only when nothing is current. Each finished dialog's notifyChangeState reports
 * its result and then shows the next one. Dialogs are built by reflection, so each class needs a
 * public no-argument constructor.
 */
package com.bradenex.orderprocess.fragment.DialogQueue;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * Shows dialogs one after another: a dialog inserted while another is open waits until that one
 * closes. Each closed dialog's result goes to the callback with the type it was inserted under.
 */
public class FragmentDialogQueue implements DialogObserver {

    private static class Entry {
        final int type;
        final Class<? extends DialogSubjectAction> dialogClass;
        final ArrayList<Object> data;

        Entry(int type, Class<? extends DialogSubjectAction> dialogClass, ArrayList<Object> data) {
            this.type = type;
            this.dialogClass = dialogClass;
            this.data = data;
        }
    }

    private final FragmentManager fragmentManager;
    private final LinkedList<Entry> queue = new LinkedList<>();
    private Entry current;
    private DialogQueueCallBack callBack;

    public FragmentDialogQueue(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setQueueResponse(DialogQueueCallBack callBack) {
        this.callBack = callBack;
    }

    public void insert(int type, Class<? extends DialogSubjectAction> dialogClass, Object... data) {
        // The varargs are copied into a new list, so the dialog gets a mutable list of the
        // inserted values.
        queue.add(new Entry(type, dialogClass, new ArrayList<>(Arrays.asList(data))));
        if (current == null) {
            showNext();
        }
    }

    private void showNext() {
        // An empty queue leaves current null, so the next insert shows its dialog at once.
        current = queue.poll();
        if (current == null) {
            return;
        }
        DialogSubjectAction dialog;
        try {
            dialog = current.dialogClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(current.dialogClass.getName() + " needs a public no-argument constructor", e);
        }
        dialog.setDataInstance(current.data).setQueueObserver(this);
        dialog.doAction(fragmentManager);
    }

    @Override
    public void notifyChangeState(int state, Object obj) {
        Entry done = current;
        if (done == null) {
            return;
        }
        // Any other state keeps current as it is: the callback is not called, and the queue stays
        // blocked until that dialog reports 0.
        if (state == 0) {
            if (callBack != null) {
                // The callback runs before the next dialog is built, so results arrive in
                // insertion order.
                callBack.QueueResponse(done.type, obj);
            }
            showNext();
        }
    }
}
