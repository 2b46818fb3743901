/*
 * Opens GalleryViewActivity for the picture set loaded after a click in SearchPicFragment. Image
 * list, favorite flag, image count, id and bought state come from the loaded bean. picType and
 * price come from the list row captured when the observer was built.
 */
package app.main.handlers.ui.home.search;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.GirlListBean;
import com.miveza.mh.bean.PortrayBean;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.home.search.SearchPicFragment;

public final class PortrayGalleryObserver implements Observer<PortrayBean> {
    public final SearchPicFragment fragment;
    public final GirlListBean.GirlListData girlData;

    @Override
    public final void onChanged(PortrayBean bean) {
        // With a null binding the reply is dropped and the dialog shown by the click is not
        // dismissed here.
        if (fragment.binding != null) {
            // The dialog is only dismissed when it exists and is still showing.
            if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                fragment.loadingDialog.dismiss();
            }
            Intent intent = new Intent(fragment.getActivity(), GalleryViewActivity.class);
            intent.putExtra("urls", bean.getImgList());
            intent.putExtra("favorite", bean.getFavorite());
            intent.putExtra("imgNum", bean.getImgNum());
            intent.putExtra("portrayPicId", bean.getPortrayPicId());
            intent.putExtra("bought", bean.getBought());
            // These two extras come from the clicked row, not the loaded bean, so the gallery gets
            // the list's values even if the bean differs.
            intent.putExtra("picType", girlData.picType);
            intent.putExtra("price", girlData.price);
            fragment.startActivity(intent);
        }
    }

    public PortrayGalleryObserver(SearchPicFragment fragment, GirlListBean.GirlListData girlData) {
        this.fragment = fragment;
        this.girlData = girlData;
    }
}
