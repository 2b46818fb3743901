package app.main.handlers.ui.mine.activity;

import com.androidx.lv.base.utils.GlideEngine;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.functions.Consumer;

public class GalleryPermissionConsumer implements Consumer<Boolean> {
    public final OnlineServiceActivity activity;

    public GalleryPermissionConsumer(OnlineServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // Only a granted result opens the picker, limited to one compressed image. A denial
        // answers filePathCallback with null, as a cancelled pick does.
        if (granted) {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).compress(true).forResult(new PictureResultListener(activity));
        } else {
            new PictureResultListener(activity).onCancel();
        }
    }
}
