/*
 * Reports the variety choice in ReleasePopupWindow. The view, a label and code 4 go to the
 * registered child-click callback, then the popup is dismissed; documentary uses 5.
 */
package app.main.handlers.view.popup;

import android.view.View;

import com.miveza.mh.view.smartpopupwindow.ReleasePopupWindow;

public final class VarietyTagClick implements View.OnClickListener {
    public final ReleasePopupWindow popup;

    @Override
    public final void onClick(View view) {
        // When isOnClick returns true the popup stays open and nothing is reported.
        if (!popup.isOnClick()) {
            ReleasePopupWindow.OnChildClickCallback onChildClickCallback = popup.onChildClickCallback;
            // With no callback registered the popup still closes without reporting.
            if (onChildClickCallback != null) {
                onChildClickCallback.onItemChildClick(view, "综艺", 4);
            }
            popup.dismiss();
        }
    }

    public VarietyTagClick(ReleasePopupWindow popup) {
        this.popup = popup;
    }
}
