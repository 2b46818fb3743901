/*
 * Compares the server's versionCode with the installed app's code. Only when the server's code is
 * higher does it keep the bean and its link on the activity and show an update dialog, with the
 * activity as the dialog's listener.
 */
package app.grass.main;

import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.VersionBean;
import com.miveza.mh.MainActivity;
import com.miveza.mh.dialog.DialogUpdate;

/**
 * Offers the update when the server's version is newer than the installed one.
 */
public class VersionInfoObserver implements Observer<VersionBean> {
    public final MainActivity activity;

    public VersionInfoObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(VersionBean bean) {
        long installed;
        try {
            installed = PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup counts as installed code 0. With installed 12, a server code of 12
            // returns at once and 13 shows the dialog.
            installed = 0;
        }
        if (bean.versionCode <= installed) return;
        activity.versionBean = bean;
        activity.downloadUrl = bean.link;
        activity.updateDialog = new DialogUpdate(activity, "发现新版本 " + bean.versionNum + "\n" + bean.info, activity);
        activity.updateDialog.show();
    }
}
