/*
 * Checks FragmentDialogQueue with RecordingDialog, which records each doAction into a static list
 * instead of showing anything. Two inserts are made back to back, and only the first dialog is
 * shown until its observer reports a state change. Each reported result must reach the queue
 * response prefixed with the type given at insert, in report order.
 */
package com.bradenex.orderprocess.fragment.DialogQueue;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FragmentDialogQueueTest {

    static final List<RecordingDialog> shown = new ArrayList<>();

    public static class RecordingDialog implements DialogSubjectAction {
        DialogObserver observer;
        ArrayList<Object> data;

        @Override
        public void setQueueObserver(DialogObserver observer) {
            this.observer = observer;
        }

        @Override
        public void doAction(FragmentManager fm) {
            shown.add(this);
        }

        @Override
        public DialogSubjectAction setDataInstance(ArrayList<Object> data) {
            this.data = data;
            return this;
        }
    }

    @Before
    public void clear() {
        shown.clear();
    }

    @Test
    public void secondDialogWaitsForTheFirstAndResultsKeepTheirType() {
        // RecordingDialog.doAction ignores its FragmentManager, so null is enough here.
        FragmentDialogQueue queue = new FragmentDialogQueue(null);
        List<String> results = new ArrayList<>();
        queue.setQueueResponse((type, obj) -> results.add(type + ":" + obj));

        // Type 2 carries two strings; the data list keeps them in order, so index 1 is "0902".
        queue.insert(2, RecordingDialog.class, "0901", "0902");
        queue.insert(1, RecordingDialog.class, "evening");
        assertEquals(1, shown.size());
        assertEquals("0902", shown.get(0).data.get(1));

        // Reporting on the first dialog's observer makes the queue show the second dialog and
        // records "2:0902".
        shown.get(0).observer.notifyChangeState(0, "0902");
        assertEquals(2, shown.size());
        shown.get(1).observer.notifyChangeState(0, -1);

        assertEquals("[2:0902, 1:-1]", results.toString());
    }
}
