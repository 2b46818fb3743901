/*
 * Opens the picture set for one search result. A click shows the fragment's loading dialog and
 * asks PortraitViewModel for the set by its portrayPicId. The reply goes to
 * PortrayGalleryObserver, which closes the dialog and starts the gallery.
 */
package app.main.handlers.ui.home.search;

import android.view.View;

import base.lib.recycler.adapter.listener.OnItemClickListener;

import com.androidx.lv.base.bean.GirlListBean;
import com.miveza.mh.ui.home.search.SearchPicFragment;
import com.miveza.mh.viewmodel.PortraitViewModel;

public final class PortraitItemClickListener implements OnItemClickListener {
    public final SearchPicFragment fragment;

    @Override
    public final void onItemClick(View view, int position) {
        // When isOnClick returns true the click is dropped, so no dialog is shown and no request
        // is made.
        if (!fragment.isOnClick()) {
            GirlListBean.GirlListData data = fragment.adapter.getItem(position);
            fragment.loadingDialog.show();
            // The observer is bound to getActivity(), so delivery follows the host activity's
            // lifecycle rather than the fragment's.
            new PortraitViewModel().loadPortrayPic(data.getPortrayPicId()).observe(fragment.getActivity(), new PortrayGalleryObserver(fragment, data));
        }
    }

    public PortraitItemClickListener(SearchPicFragment fragment) {
        this.fragment = fragment;
    }
}
