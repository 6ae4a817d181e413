/*
 * Declares the confirm, cancel and reopen-calendar actions that the date dialog implements.
 */
package vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog;

public interface PickDateNavigator {
    void onConfirm();

    void onCancel();

    void showCalendarPicker();
}
