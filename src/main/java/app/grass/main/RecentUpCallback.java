/*
 * Shows or hides the mark on the Renew tab from the recent-updates reply. A code-200 reply with a
 * non-empty list shows it, and an empty or null list hides it. Other codes, or an activity without
 * a binding, leave it as it was.
 */
package app.grass.main;

import android.view.View;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.MainActivity;

import java.util.List;

import app.core.lib.base.http.callback.ApiCallback;

/**
 * Marks the Renew tab when the server lists any recent update.
 */
public class RecentUpCallback extends ApiCallback<BaseRes<List<VideoBean>>> {
    public final MainActivity activity;

    public RecentUpCallback(MainActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<List<VideoBean>> baseRes) {
        if (activity.binding != null && baseRes.getCode() == 200) {
            boolean any = baseRes.getData() != null && !baseRes.getData().isEmpty();
            activity.binding.renewMark.setVisibility(any ? View.VISIBLE : View.GONE);
        }
    }
}
