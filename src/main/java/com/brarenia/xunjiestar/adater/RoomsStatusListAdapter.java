/*
 * Shows one row per floor, each row holding its own three-column grid of rooms. setData swaps in a
 * new list of FloorSortedModel and refreshes every row. onBindViewHolder writes the floor header
 * and builds a fresh RoomsStatusListInnerAdapter for that floor's rooms, handing it the whole
 * floor list so its click handler can search all floors. getSpanCount adds up floors and grid
 * rows. On the first row, the explain icon opens a bottom sheet of tag colours and clean-status
 * images.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.constant.RoomCleanStatusEnum;
import com.brarenia.xunjiestar.databinding.LayoutPmsTagExampleBinding;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.model.RoomStatusExampleModel;
import com.brarenia.xunjiestar.model.RoomTagModel;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomsStatusListAdapter extends RecyclerView.Adapter<RoomsStatusListAdapter.MainViewHolder> {
    private Context mContext;
    private List<FloorSortedModel> mData;
    private String mFormWhere;
    /**
     * Set on the first bind, so the data observer below is registered once per adapter rather than
     * once per bound row.
     */
    private boolean mObserverRegistered;

    public RoomsStatusListAdapter(Context context, List<FloorSortedModel> data) {
        mContext = context;
        mData = data;
    }

    /**
     * formWhere is compared with "1001" and "1002" here and in the inner adapter to choose the
     * explain icon and the tap behaviour; the two-argument constructor leaves it null, which
     * matches neither.
     */
    public RoomsStatusListAdapter(Context context, List<FloorSortedModel> data,String formWhere) {
        mContext = context;
        mData = data;
        mFormWhere =formWhere;
    }

    /**
     * Keeps the caller's list by reference, so getItemCount and onBindViewHolder read that list
     * from now on.
     */
    public void setData(List<FloorSortedModel> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Returns {floor count, total grid rows}; for example, floors with 7 and 3 rooms give {2, 3 +
     * 1} = {2, 4}.
     */
    public int[] getSpanCount() {
        int spanFloor = 0;
        int spanRoom = 0;
        for (FloorSortedModel model : mData) {
            spanFloor += 1;
            spanRoom += getFloorNumRow(model.getRoomSortedModel().size());
        }
        return new int[]{spanFloor, spanRoom};
    }

    private int getFloorNumRow(int count) {
        // An empty floor takes no grid rows.
        if (count == 0)
            return 0;
        // Ceiling division by the three grid columns: 7 rooms gives 7/3 = 2 plus 1 for the
        // remainder, so 3 rows, while 6 rooms gives exactly 2.
        int index = count / 3 + (count % 3 > 0 ? 1 : 0);
        return index;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_status_list, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        FloorSortedModel model = mData.get(position);
        // The header puts the floor first, then the building, so floor 5 of building A reads
        // "5层/A".
        String floor = String.format("%s层/%s", model.floor, model.building);
        holder.textView.setText(floor);

        // The explain icon appears only on the first floor row, and only when the adapter was
        // created with one of the two source codes.
        boolean isShowExplain = ((position == 0) && ("1001".equals(mFormWhere)||"1002".equals(mFormWhere)));

        holder.iv_explain.setVisibility(isShowExplain ? View.VISIBLE : View.GONE);
        holder.iv_explain.setOnClickListener(v -> {
            showExamDialog();
        });

        // A new inner adapter is built on every bind from this floor's rooms; passing the full
        // mData lets its tap handler look across every floor for a room in clean status "1".
        RoomsStatusListInnerAdapter roomsStatusListInnerAdapter = new RoomsStatusListInnerAdapter(mContext, model.roomSortedModel, mFormWhere);
        roomsStatusListInnerAdapter.setFloorSortedModelList(mData);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        // Holders are recycled, so the spacing decoration is added only when the grid has none;
        // adding it on every bind would stack the 8dp gaps.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            int space = TypedValueUtils.dp2px(8, mContext);
            holder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, space, false));
        }
        holder.recyclerView.setAdapter(roomsStatusListInnerAdapter);
        // Only the first bind gets past this flag, so later binds add no further observers.
        if (!mObserverRegistered) {
            mObserverRegistered = true;
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the floor title, the explain icon and the nested room grid, each looked up once when
     * the row is inflated.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView iv_explain;
        RecyclerView recyclerView;

        MainViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_floor);
            iv_explain = (ImageView) view.findViewById(R.id.iv_explain);
            recyclerView = (RecyclerView) view.findViewById(R.id.rv_room_status_list);
        }
    }

    /**
     * Builds a bottom sheet holding two three-column grids: rv1 lists each PMS tag's colour with
     * its description, and rv2 lists each clean-status image with its status label.
     */
    private void showExamDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);

        LayoutPmsTagExampleBinding layoutPmsTagExampleBinding = LayoutPmsTagExampleBinding.inflate(LayoutInflater.from(mContext));

        ArrayList<RoomStatusExampleModel> data = new ArrayList<>();
        for (RoomTagModel model : RoomStatusUtils.getRoomStatusListByPMS()) {
            data.add(new RoomStatusExampleModel(model.eum.getTagColor(), model.eum.getDesc()));
        }
        RoomStatusExampleAdapter roomStatusPmsTagExampleAdapter = new RoomStatusExampleAdapter(mContext, data);
        layoutPmsTagExampleBinding.rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        layoutPmsTagExampleBinding.rv1.setAdapter(roomStatusPmsTagExampleAdapter);

        ArrayList<RoomStatusExampleModel> data2 = new ArrayList<>();
        for (RoomCleanStatusEnum eum : RoomStatusUtils.getRoomStatusExampleByPMS()) {
            data2.add(new RoomStatusExampleModel(eum.getTagImage(), eum.getStatus()));
        }
        RoomStatusExampleAdapter roomStatusPmsExampleAdapter = new RoomStatusExampleAdapter(mContext, data2);
        layoutPmsTagExampleBinding.rv2.setLayoutManager(new GridLayoutManager(mContext, 3));
        layoutPmsTagExampleBinding.rv2.setAdapter(roomStatusPmsExampleAdapter);

        bottomSheetDialog.setContentView(layoutPmsTagExampleBinding.getRoot());
        // Makes the material bottom-sheet container transparent so the inflated layout's own
        // background shows; this runs after setContentView, which wraps the layout in that
        // container.
        bottomSheetDialog.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();
    }

    /**
     * Returns the nine room numbers "1501" to "1509", since the loop stops before 1510.
     */
    private List<String> getInnerData() {
        List<String> data = new ArrayList<>();
        for (int i = 1501; i < 1510; i++) {
            data.add(String.valueOf(i));
        }
        return data;
    }
}
