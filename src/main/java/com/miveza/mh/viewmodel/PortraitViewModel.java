/*
 * Fetches one portrait set by id with a GET to /api/portray/pic on the configured base URL and
 * exposes the result as LiveData.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.BaseRes;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PortrayBean;

import app.core.lib.base.http.ApiConfig;
import app.core.lib.base.http.callback.ApiCallback;

public class PortraitViewModel extends ViewModel {
    /**
     * Asks the server for the pictures of one portrait set; the answer arrives in the LiveData.
     */
    public LiveData<PortrayBean> loadPortrayPic(String portrayPicId) {
        // A new LiveData for each call, so every caller observes only its own request.
        MutableLiveData<PortrayBean> portray = new MutableLiveData<>();
        HttpParams httpParams = new HttpParams();
        httpParams.put("portrayPicId", portrayPicId);
        ApiCallback<BaseRes<PortrayBean>> callback = new ApiCallback<BaseRes<PortrayBean>>("portrayPic") {
            @Override
            public void onLvSuccess(BaseRes<PortrayBean> baseRes) {
                // Any other code leaves the LiveData without a value, so observers are never
                // called for that reply.
                if (baseRes.getCode() == 200) portray.setValue(baseRes.getData());
            }
        };
        // The request carries the callback's tag, derived from portrayPic, so OkGo can find or
        // cancel it by that tag.
        new GetRequest<BaseRes<PortrayBean>>(ApiConfig.Holder.instance.getBaseUrl() + "/api/portray/pic")
                .tag(callback.getTag()).params(httpParams).execute(callback);
        return portray;
    }
}
