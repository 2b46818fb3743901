/*
 * Two-column grid of picture sets matching the keyword argument. onCreateView builds the list and
 * a spinner dialog, then requests /api/search/pic. A code-200 reply with data replaces the
 * adapter's list. Row taps go to PortraitItemClickListener, which is given this fragment, and
 * isOnClick offers a one-second guard against repeated taps.
 */
package com.miveza.mh.ui.home.search;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.bean.GirlListBean;
import com.androidx.lv.base.http.BaseRes;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.LayoutRecyclerBinding;

import app.core.lib.base.http.ApiConfig;
import app.core.lib.base.http.callback.ApiCallback;
import app.main.handlers.ui.home.search.PortraitItemClickListener;
import base.lib.recycler.adapter.BaseRecyclerAdapter;

/**
 * The picture results of the keyword in its arguments; a tap opens that set's gallery.
 */
public class SearchPicFragment extends Fragment {
    public LayoutRecyclerBinding binding;
    /**
     * Created in onCreateView with a bare ProgressBar as its content, and left unshown there.
     */
    public Dialog loadingDialog;
    public BaseRecyclerAdapter<GirlListBean.GirlListData> adapter = new BaseRecyclerAdapter<GirlListBean.GirlListData>() {
        @Override
        public void onBind(TextView view, GirlListBean.GirlListData item) {
            view.setText(item.title);
        }
    };
    /**
     * Time in ms of the last accepted tap; starting at 0 means the first tap always passes.
     */
    private long lastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new LayoutRecyclerBinding(inflater.inflate(R.layout.layout_recycler, container, false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = new PortraitItemClickListener(this);
        loadingDialog = new Dialog(requireContext());
        loadingDialog.setContentView(new ProgressBar(requireContext()));

        HttpParams httpParams = new HttpParams();
        // requireArguments throws when the fragment was created without arguments.
        httpParams.put("keyword", requireArguments().getString("keyword"));
        ApiCallback<BaseRes<GirlListBean>> callback = new ApiCallback<BaseRes<GirlListBean>>("searchPic") {
            @Override
            public void onLvSuccess(BaseRes<GirlListBean> baseRes) {
                // binding is null after onDestroyView, so a reply arriving after the view is gone
                // leaves the list alone.
                if (binding != null && baseRes.getCode() == 200 && baseRes.getData() != null) {
                    adapter.setData(baseRes.getData().list);
                }
            }
        };
        new GetRequest<BaseRes<GirlListBean>>(ApiConfig.Holder.instance.getBaseUrl() + "/api/search/pic")
                .tag(callback.getTag()).params(httpParams).cacheMode(CacheMode.NO_CACHE).execute(callback);
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what lets the reply check see that the view is gone.
        binding = null;
    }

    /**
     * True when the tap comes within 1000 ms of the last accepted one and is to be ignored.
     */
    public boolean isOnClick() {
        long currentTime = System.currentTimeMillis();
        // The gap must be strictly more than 1000 ms. Taps at 5000, 6000 and 6001 ms return false,
        // true, false, because the ignored tap leaves lastClickTime at 5000.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }
}
