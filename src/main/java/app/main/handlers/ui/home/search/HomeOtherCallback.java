/*
 * Fills SearchOtherActivity's adapter from a search response, reading the activity's binding and
 * adapter fields directly; the name is handed to ApiCallback.
 */
package app.main.handlers.ui.home.search;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import app.core.lib.base.http.callback.ApiCallback;

public class HomeOtherCallback extends ApiCallback<BaseRes<HomeOtherBean>> {
    public final SearchOtherActivity activity;

    public HomeOtherCallback(SearchOtherActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<HomeOtherBean> baseRes) {
        // If the binding is null, the code is not 200, or the list is null or empty, the adapter
        // keeps its current rows.
        if (activity.binding != null && baseRes.getCode() == 200 && baseRes.getData() != null && baseRes.getData().getData() != null && baseRes.getData().getData().size() > 0) {
            activity.adapter.setData(baseRes.getData().getData());
        }
    }
}
