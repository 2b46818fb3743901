/*
 * Screen showing one vertical list. When created fresh, not from saved state, it requests
 * /api/search/other with the keyword extra from its starting intent. The reply goes to
 * HomeOtherCallback, and each row shows one video's title.
 */
package com.miveza.mh.ui.home.search;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.ui.BaseActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.LayoutRecyclerBinding;

import app.core.lib.base.http.ApiConfig;
import app.core.lib.base.http.callback.ApiCallback;
import app.main.handlers.ui.home.search.HomeOtherCallback;
import base.lib.recycler.adapter.BaseRecyclerAdapter;

/**
 * The other search results of the keyword this screen was started with.
 */
public class SearchOtherActivity extends BaseActivity<LayoutRecyclerBinding> {
    /**
     * The field initializer runs before onCreate, so initView can attach this adapter at once.
     */
    public BaseRecyclerAdapter<VideoBean> adapter = new BaseRecyclerAdapter<VideoBean>() {
        @Override
        public void onBind(TextView view, VideoBean item) {
            view.setText(item.title);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HttpParams httpParams = new HttpParams();
        // getStringExtra returns null when the starting intent has no keyword extra.
        httpParams.put("keyword", getIntent().getStringExtra("keyword"));
        String url = ApiConfig.Holder.instance.getBaseUrl() + "/api/search/other";
        ApiCallback callback = new HomeOtherCallback(this, "searchOther");
        // NO_CACHE makes each visit fetch fresh results. The callback's tag also tags the request,
        // so OkGo can cancel it by that name.
        new GetRequest<>(url).tag(callback.getTag()).params(httpParams).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
