package com.example.gchat;

/** Told by a dialog fragment (ErrorMessageDialogFragmentV2, ConnectPrinterDialogFragment) when it is dismissed. */
public interface ICallbackDialogFragment {
    void onDismiss();
}
