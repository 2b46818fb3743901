/*
 * Update prompt showing the offered version's text. Confirm disables itself, shows the progress
 * bar and calls onConfirmClick. Cancel calls dismissDialog and then closes the prompt. setProgress
 * moves the bar.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidjks.xb.d1706617875988203115.R;

/**
 * Offers a new version: confirm starts the download and shows its progress, cancel stops it.
 */
public class DialogUpdate extends Dialog {
    private final ProgressBar progressBar;

    public DialogUpdate(Activity context, String content, VersionUpdateInterface listener) {
        super(context, R.style.custom_dialog_style);
        setContentView(R.layout.dialog_update);
        // Back press and outside taps don't close the dialog, so only the two buttons end it.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Disabling the button stops a second tap from calling onConfirmClick again.
            v.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            listener.onConfirmClick();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            listener.dismissDialog();
            dismiss();
        });
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public interface VersionUpdateInterface {
        void onConfirmClick();

        void dismissDialog();
    }
}
