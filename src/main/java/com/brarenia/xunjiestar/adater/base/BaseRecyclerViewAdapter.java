package com.brarenia.xunjiestar.adater.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base for binding-backed rows. Subclasses create and bind their holders; a tap on a row
 * goes to onItemClickListener, which forwards it to the listener set with setItemClickListener.
 */
public abstract class BaseRecyclerViewAdapter<B extends ViewBinding, T, VH extends BaseViewHolder<B>>
        extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    protected abstract VH iCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void iBindViewHolder(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return iCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Set before iBindViewHolder, so a subclass may replace the row click with its own.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && pos < mDataList.size()) {
                onItemClickListener(holder, v, pos, mDataList.get(pos));
            }
        });
        iBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /** Row tap hook; the default forwards to the listener from setItemClickListener. */
    protected void onItemClickListener(VH holder, View view, int position, T item) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(holder, view, position, item);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Replaces the rows with a copy of the given list (null clears) and redraws. */
    public void refreshDataList(List<T> dataList) {
        if (dataList == mDataList) {
            notifyDataSetChanged();
            return;
        }
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** The item at position, or null when position is out of range. */
    public T getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position, Object item);
    }
}
