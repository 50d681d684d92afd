package com.youyi.yyviewsdklibrary.Dialog.interfaces;

/**
 * Stand-in for the yyviewsdklibrary's cancel callback: called when the dialog's cancel button is tapped.
 */
public interface OnCancelListener {
    void onCancel();
}
