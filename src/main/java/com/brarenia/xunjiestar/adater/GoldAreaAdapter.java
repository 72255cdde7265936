/*
 * Binds the grid of main-screen entry cells, each a DiamondEnumShow taken from the base adapter's
 * mDataList. The entry whose getDesc() equals "更多服务" is drawn differently. Its own icon is hidden
 * and a nested two-column grid, backed by a GoldAreaMoreServiceAdapter, shows up to four icons
 * from the list given to setMoreImgList. Taps on those icons are forwarded to the
 * InnerClickListener, while every other entry shows its own drawable and title. setMoreImgList
 * must be called before that entry is bound.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.DiamondEnumShow;
import com.brarenia.xunjiestar.constant.DiamondMoreServiceEnum;
import com.brarenia.xunjiestar.databinding.ItemMainManagerGolderAreaBinding;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.ArrayList;

public class GoldAreaAdapter extends BaseRecyclerViewAdapter<ItemMainManagerGolderAreaBinding, DiamondEnumShow, BaseViewHolder<ItemMainManagerGolderAreaBinding>> {

    private final Context mContext;

    /**
     * Replaced by a new inner adapter each time the more-services cell is bound, so it only ever
     * refers to the latest one.
     */
    private GoldAreaMoreServiceAdapter adapter;
    /**
     * Source of the nested icons, read at bind time rather than copied.
     */
    private ArrayList<DiamondMoreServiceEnum> list;

    private InnerClickListener listener;

    public GoldAreaAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setMoreImgList(ArrayList<DiamondMoreServiceEnum> list) {
        this.list = list;
    }

    public void setInnerClickListener(InnerClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected BaseViewHolder<ItemMainManagerGolderAreaBinding> iCreateViewHolder(ViewGroup viewGroup, int i) {

        return new BaseViewHolder<>(ItemMainManagerGolderAreaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemMainManagerGolderAreaBinding> holder, int position) {


        ItemMainManagerGolderAreaBinding binding = holder.getBinding();

        DiamondEnumShow mMainGoldArea = mDataList.get(position);


        // The entry is matched by its description text, so data that changes this label turns the
        // cell into a plain icon cell.
        if (mMainGoldArea.getDesc().equals("更多服务")) {
            binding.clImg.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the icon's space in the layout while the nested
            // grid is shown.
            binding.ivImg.setVisibility(View.INVISIBLE);
            binding.rvImg.setVisibility(View.VISIBLE);

            //最多展示前四个服务图标
            adapter = new GoldAreaMoreServiceAdapter(mContext);
            binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 2));
            binding.rvImg.setAdapter(adapter);

            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, int position, Object bean) {

                    // The clicked position and bean are dropped, so the listener only learns that
                    // some nested icon was tapped.
                    if (listener != null) {
                        listener.innerItemClick();
                    }

                }
            });

            // Caps the nested grid at four icons. With six services, subList(0, 4) shows the first
            // four as two rows of two; with three services, all three are shown.
            if (list.size() > 4) {
                adapter.refreshDataList(list.subList(0, 4));
            } else {
                adapter.refreshDataList(list);
            }


            binding.tvTitle.setText(mMainGoldArea.getDisplayName());

        } else {
            binding.ivImg.setVisibility(View.VISIBLE);
            // GONE here so that a recycled holder which last showed the nested grid does not keep
            // showing it.
            binding.rvImg.setVisibility(View.GONE);
            binding.ivImg.setImageDrawable(Utils.getDrawableId(mMainGoldArea.getImg()));
            binding.tvTitle.setText(mMainGoldArea.getDisplayName());
        }


    }

    /**
     * Callback for taps inside the nested more-services grid; it carries no arguments.
     */
    public interface InnerClickListener {
        void innerItemClick();
    }
}
