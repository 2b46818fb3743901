/*
 * Acts on a permission result for ShareActivity: a grant saves the bitmap given at construction
 * through the activity's saveBitmap, and a denial shows a warning toast.
 */
package app.main.handlers.ui.mine.activity;

import android.graphics.Bitmap;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.ShareActivity;

import io.reactivex.functions.Consumer;

public class SharePermissionConsumer implements Consumer<Boolean> {
    public final ShareActivity activity;
    public final Bitmap bitmap;

    public SharePermissionConsumer(ShareActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            activity.saveBitmap(activity, bitmap);
        } else {
            ToastUtils.getInstance().showSigh("未授權權限，請在設置中允許權限");
        }
    }
}
