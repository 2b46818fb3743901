/*
 * Presents a bottom sheet for one VideoBean with three buttons, each of which opens another
 * screen: FansActivity with the video's user id, ShareActivity or VipMemberActivity. The caller
 * creates it with newInstance, passes the bean through setData and shows it. onCreateDialog
 * inflates the layout into the view field, and onActivityCreated then finds the buttons in it and
 * lets initData choose which ones appear.
 */
package com.miveza.mh.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.bean.VideoBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveza.mh.ui.feature.FansActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import java.lang.reflect.Field;

public class VipPlayBottomDialog extends BottomSheetDialogFragment {

    private TextView tv_vip_fans, tv_vip_share, tv_vip_buy_vip;
    private LoadingDialog loadingDialog;


    private int btnType;
    private VideoBean bean;
    private View view;

    private void initData() {
        // Without setData, the layout keeps its default visibility and no button responds. The
        // bean is held only in a field and not in the arguments, so a recreated fragment is in
        // this state too.
        if (bean == null) return;
        // A featuredOrFans value of 2 swaps the share button for the fans button. Any other value
        // shows share and hides fans, and the fans listener is attached only in the first case.
        if (2 == bean.getFeaturedOrFans()) {
            tv_vip_share.setVisibility(View.GONE);
            tv_vip_fans.setVisibility(View.VISIBLE);
            tv_vip_fans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the fans button is debounced. The share and VIP buttons start their
                    // screen on every tap, and none of the three closes the sheet.
                    if (isOnClick()) return;
                    Intent intent = new Intent(v.getContext(), FansActivity.class);
                    intent.putExtra("userId", bean.getUserId());
                    v.getContext().startActivity(intent);
                }
            });
        } else {
            tv_vip_share.setVisibility(View.VISIBLE);
            tv_vip_fans.setVisibility(View.GONE);
        }
        tv_vip_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShareActivity.class);
                startActivity(intent);
            }
        });
        tv_vip_buy_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VipMemberActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initView(View view) {
        loadingDialog = LoadingDialog.newInstance();
        tv_vip_fans = view.findViewById(R.id.tv_vip_fans);
        tv_vip_share = view.findViewById(R.id.tv_vip_share);
        tv_vip_buy_vip = view.findViewById(R.id.tv_vip_buy_vip);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static VipPlayBottomDialog newInstance() {
        Bundle args = new Bundle();
        VipPlayBottomDialog fragment = new VipPlayBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // Dismissing with state loss allowed avoids an exception once the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    private long lastClickTime = 0;// 记录上一次点击的时间
    private boolean clickLimit = true;// 限制快速点击

    /**
     * Answers whether a tap should be skipped, counting from the last accepted tap, because
     * lastClickTime moves only after more than 1000 ms. From an accepted tap at 2000 ms, a tap at
     * 2900 gives 900 and is skipped. A tap at 3200 gives 1200, passes and becomes the new
     * reference.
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
        // The view field was filled by onCreateDialog, which runs before this callback.
        initView(view);
        initData();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.dialog_vip_play, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        View container = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        container.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }


    public void setData(VideoBean bean) {
        this.bean = bean;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        // Writes the private mDismissed and mShownByMe flags that DialogFragment.show would set,
        // then commits with state loss allowed. An exception at any step is caught, and the sheet
        // is then not shown.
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
