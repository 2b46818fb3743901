/*
 * Base adapter that shows each item of list as one centered TextView row, with subclasses filling
 * the text in onBind. setData swaps the whole list and redraws every row. A click on a row reports
 * the holder's current adapter position to onItemClickListener, if one is set.
 */
package base.lib.recycler.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1706617875988203115.R;
import com.androidx.lv.base.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import base.lib.recycler.adapter.listener.OnItemClickListener;

/**
 * A list of items, one text row each; a tap on a row goes to onItemClickListener with its position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so no rows show before setData. setData keeps the caller's list object itself
     * rather than a copy.
     */
    public List<T> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp above and below; at density 2.0 that is 24 px each.
        view.setPadding(0, UiUtils.dp2px(12), 0, UiUtils.dp2px(12));
        view.setGravity(Gravity.CENTER);
        // A color state list, so the text color follows the selected state that subclasses set in
        // onBind.
        view.setTextColor(ContextCompat.getColorStateList(parent.getContext(), R.color.selectable_text));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBind((TextView) holder.itemView, getItem(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it stays correct after rows shift. It can be
            // NO_POSITION (-1) during a layout change.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    public abstract void onBind(TextView view, T item);
}
