/*
 * Turns the version-check reply into model updates. A code-200 reply with data posts the
 * VersionBean to versionInfo; any other reply, or a failed request, posts a message to
 * versionError.
 */
package app.core.lib.base.version;

import com.androidx.lv.base.bean.VersionBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.model.VersionUpdateModel;

import app.core.lib.base.http.callback.ApiCallback;

/**
 * Hands the server's newest version to the model, or its error.
 */
public class VersionCheckCallback extends ApiCallback<BaseRes<VersionBean>> {
    public final VersionUpdateModel model;

    public VersionCheckCallback(VersionUpdateModel model, String name) {
        super(name);
        this.model = model;
    }

    @Override
    public void onLvSuccess(BaseRes<VersionBean> baseRes) {
        // A 200 with null data counts as failure, so versionInfo observers never get null and
        // versionError gets the server's msg.
        if (baseRes.getCode() == 200 && baseRes.getData() != null) {
            model.versionInfo.setValue(baseRes.getData());
        } else {
            model.versionError.setValue(baseRes.getMsg());
        }
    }

    @Override
    public void onLvError(String msg) {
        model.versionError.setValue(msg);
    }
}
