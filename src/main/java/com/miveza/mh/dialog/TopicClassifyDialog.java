/*
 * Shows a bottom-pinned, full-width list of four fixed topics with single selection and, on
 * confirm, hands the chosen TopicListBean to an optional callback. The selected index lives in
 * position: selectTopic sets it on a tap, the confirm button reads it, and show(Activity) uses it
 * to restore the marks. It starts at 0, which matches the first topic being marked in the
 * constructor.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1706617875988203115.R;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.ui.community.adapter.TopicClassifyAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicClassifyDialog extends Dialog {
    public OnTopicCallback onTopicCallback;
    private RecyclerView recyclerView;
    private TopicClassifyAdapter adapter;
    private int position;

    public TopicClassifyDialog(Activity context) {
        super(context, R.style.custom_dialog_style);
        setContentView(R.layout.dialog_topic_classify);
        //点击外部时确定此对话框是否可取消
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Zero padding and a transparent decor let the layout fill the width with its own
        // background, and bottom gravity pins it to the screen's lower edge.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_window_anim_bottom);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TopicClassifyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this::selectTopic;

        findViewById(R.id.cancelView).setOnClickListener(c -> dismiss());

        findViewById(R.id.sureView).setOnClickListener(c -> {
            if (onTopicCallback != null) {
                // Cancel or an outside touch leaves position unchanged, so a later confirm reports
                // the last topic tapped.
                onTopicCallback.onTopicClick(adapter.getItem(position));
            }
            dismiss();
        });

        List<TopicListBean> lists = new ArrayList<>();
        lists.add(new TopicListBean("色图"));
        lists.add(new TopicListBean("小视频"));
        lists.add(new TopicListBean("爆料"));
        lists.add(new TopicListBean("小说"));
        // Marks the first entry to agree with the initial position of 0.
        lists.get(0).isSelect = true;
        adapter.setData(lists);
    }

    public void selectTopic(View view, int position) {
        // Clears every mark and redraws the list before marking the tapped row, so only one topic
        // stays selected.
        for (TopicListBean topic : adapter.list) {
            topic.isSelect = false;
        }
        adapter.notifyDataSetChanged();
        this.position = position;
        adapter.getItem(position).isSelect = true;
        adapter.notifyItemChanged(position);
    }

    public void setTopicClick(OnTopicCallback onTopicCallback) {
        this.onTopicCallback = onTopicCallback;
    }

    public interface OnTopicCallback {
        void onTopicClick(TopicListBean topic);
    }

    public void show(Activity activity) {
        if (!activity.isFinishing()) {
            // The marks are cleared but for the item at position, which confirming without a tap
            // reports.
            if (adapter != null) {
                for (TopicListBean topic : adapter.list) {
                    topic.isSelect = false;
                }
                adapter.getItem(position).isSelect = true;
                adapter.notifyDataSetChanged();
            }
            show();
        }

    }
}
