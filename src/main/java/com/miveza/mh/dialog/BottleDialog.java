/*
 * Shows a full-width panel pinned to the bottom of the screen with two choices and reports the
 * pick as a number to an optional callback. The constructor styles the window and wires all three
 * buttons. The option buttons send 1 or 2 and then close, and the cancel button only closes, so
 * setTopicClick may be set any time before a tap.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.androidjks.xb.d1706617875988203115.R;

public class BottleDialog extends Dialog {
    public OnTopicCallback onTopicCallback;

    public BottleDialog(Activity context) {
        super(context, R.style.custom_dialog_style);
        setContentView(R.layout.dialog_bottle);
        //点击外部时确定此对话框是否可取消
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = this.getWindow();
        // Zero decor padding and a transparent decor background let the layout reach the screen
        // edges and draw its own background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_window_anim_bottom);

        findViewById(R.id.cancelView).setOnClickListener(c -> dismiss());

        findViewById(R.id.imageView).setOnClickListener(c -> {
            if (onTopicCallback != null) {
                onTopicCallback.onTopicClick(1);
            }
            dismiss();
        });

        findViewById(R.id.videoView).setOnClickListener(c -> {
            if (onTopicCallback != null) {
                onTopicCallback.onTopicClick(2);
            }
            dismiss();
        });
    }

    public void setTopicClick(OnTopicCallback onTopicCallback) {
        this.onTopicCallback = onTopicCallback;
    }

    public interface OnTopicCallback {
        void onTopicClick(int type);
    }

    public void show(Activity activity) {
        // Skips showing while the activity is finishing, so no window opens over a closing
        // activity.
        if (!activity.isFinishing()) {
            show();
        }

    }


}
