/*
 * Presents a bottom sheet that lists VideoNodes items in a three-column grid and reports a newly
 * picked node to a listener. The caller creates it with newInstance, passes the list and the
 * current node name through setData, sets the listener and shows it. onCreateDialog inflates the
 * layout into the view field, and onActivityCreated then binds that view and the data. The current
 * name is held both here and in the adapter, and both copies change together on a new pick.
 */
package com.miveza.mh.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveza.mh.ui.home.adapter.LineSwitchAdapter;

import base.lib.recycler.adapter.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.util.List;

public class LineSwitchBottomDialog extends BottomSheetDialogFragment {

    private TextView tv_price, tv_buy, tv_buy_fans;
    private LineSwitchAdapter lineSwitchAdapter;
    private LoadingDialog loadingDialog;
    private RecyclerView recycler;

    private String videoNodes = "";
    private int btnType;
    private List<VideoBean.VideoNodes> bean;
    private View view;


    private void initData() {
        // With no setData call, the grid stays empty and has no item listener. The list is kept
        // only in a field and not in the arguments Bundle, so a recreated fragment ends up in this
        // state too.
        if (bean == null) return;
        lineSwitchAdapter.setData(bean);
        lineSwitchAdapter.nodeName = videoNodes;
        lineSwitchAdapter.notifyDataSetChanged();
        lineSwitchAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap within one second of the last accepted tap is dropped, and a tap on the
                // node whose name equals the current one changes nothing. videoNodes must
                // therefore be non-null, and clickInterFace must be set before a different node is
                // tapped, because it is called without a check.
                if (isOnClick()) return;
                VideoBean.VideoNodes node = lineSwitchAdapter.getItem(position);
                if (videoNodes.equals(node.getNodeName()))
                    return;
                videoNodes = node.getNodeName();
                clickInterFace.clickNodes(node);
                lineSwitchAdapter.nodeName = videoNodes;
                lineSwitchAdapter.notifyDataSetChanged();
                dismiss();
            }
        };
    }

    private void initView(View view) {
        loadingDialog = LoadingDialog.newInstance();
        recycler = view.findViewById(R.id.recycler);
        lineSwitchAdapter = new LineSwitchAdapter();
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(lineSwitchAdapter);
        recycler.setPadding(UiUtils.dp2px(12), UiUtils.dp2px(20), UiUtils.dp2px(12), 0);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static LineSwitchBottomDialog newInstance() {
        Bundle args = new Bundle();
        LineSwitchBottomDialog fragment = new LineSwitchBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // Uses dismissAllowingStateLoss, so closing after the host has saved its state does not
        // throw.
        dismissAllowingStateLoss();
    }

    private long lastClickTime = 0;// 记录上一次点击的时间
    private boolean clickLimit = true;// 限制快速点击

    /**
     * Returns true when a tap should be ignored. lastClickTime moves only when more than 1000 ms
     * have passed, so the window counts from the last accepted tap. With an accepted tap at 5000
     * ms, a tap at 5600 gives 600 and is ignored without moving the mark. A tap at 6001 gives
     * 1001, is accepted and becomes the new mark. The first tap passes because lastClickTime
     * starts at 0.
     */
    public boolean isOnClick() {
        long currentTime = System.currentTimeMillis();
        long parseTime = currentTime - lastClickTime;
        if (parseTime > 1000) {
            lastClickTime = currentTime;
        }
        if (clickLimit) {
            if (parseTime > 1000) return false;
            return true;
        } else {
            if (parseTime >= 0) return false;
            return true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on view having been filled by onCreateDialog, which the DialogFragment lifecycle
        // runs before this callback.
        initView(view);
        initData();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.dialog_line_switch, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        View container = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        container.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }

    private ClickInterFace clickInterFace;

    public void setClickInterFace(ClickInterFace clickInterFace) {
        this.clickInterFace = clickInterFace;
    }

    public interface ClickInterFace {
        void clickNodes(VideoBean.VideoNodes videoNodes);
    }

    public void setData(List<VideoBean.VideoNodes> bean, String videoNodes) {
        this.bean = bean;
        this.videoNodes = videoNodes;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        // Writes the two private DialogFragment flags that its own show method sets, then adds the
        // fragment with commitAllowingStateLoss so that showing after the host saved its state
        // does not throw. If any step throws, the exception is caught and the sheet is not shown.
        try {
            Class dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment");
            Field dismissedField = dialogFragmentClass.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.setBoolean(this, false);
            Field shownByMeField = dialogFragmentClass.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.setBoolean(this, true);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, str);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }
}
