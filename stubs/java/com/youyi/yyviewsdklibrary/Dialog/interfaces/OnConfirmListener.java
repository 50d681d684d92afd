package com.youyi.yyviewsdklibrary.Dialog.interfaces;

/**
 * Stand-in for the yyviewsdklibrary's confirm callback: called when the dialog's confirm button is tapped.
 */
public interface OnConfirmListener {
    void onConfirm();
}
