package app.grass.main;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.MainActivity;

/**
 * Shows a failed check or download and closes the update dialog.
 */
public class VersionErrorObserver implements Observer<String> {
    public final MainActivity activity;

    public VersionErrorObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String msg) {
        if (activity.updateDialog != null) activity.updateDialog.dismiss();
        ToastUtils.getInstance().showWeak(msg);
    }
}
