/*
 * Dialog fragment created through newInstance; it defines no content of its own.
 */
package com.miveza.mh.dialog;

import androidx.fragment.app.DialogFragment;

public class LoadingDialog extends DialogFragment {
    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }
}
