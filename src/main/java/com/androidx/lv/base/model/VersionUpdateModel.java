package com.androidx.lv.base.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.bean.VersionBean;
import com.lzy.okgo.OkGo;

/**
 * The version check's answer, the download's progress (a percentage, then the file) and errors.
 */
public class VersionUpdateModel extends ViewModel {
    public MutableLiveData<VersionBean> versionInfo;
    public MutableLiveData<Object> versionData;
    public MutableLiveData<String> versionError;
    public String downloadTag;

    public void cancelDownload() {
        if (downloadTag != null) OkGo.getInstance().cancelTag(downloadTag);
    }
}
