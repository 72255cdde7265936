/*
 * Binds the second-level list of consumable items. Each row has add and minus buttons that change
 * the item's quantity and a price field that sets its total price. Changes are written straight
 * onto the ConsumableItemModel objects in mDataList and announced on LiveEventBus under
 * "UPDATE_CONSUMABLE_SELECT_NUM" and "UPDATE_CONSUMABLE_TOTAL_PRICE". A full bind attaches a fresh
 * TextWatcher to the price field, tracked both in the field's tag and in textWatcherCache by
 * position. The buttons call notifyItemChanged with a payload, so they reach the partial path in
 * onBindViewHolder, which only restyles the row and leaves the watcher in place.
 */
package com.brarenia.xunjiestar.module.statistics.repair.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.ItemComRepairSecondBinding;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel;
import com.brarenia.xunjiestar.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ConsumableRepairSecondAdapter extends BaseRecyclerViewAdapter<ItemComRepairSecondBinding, ConsumableItemModel, BaseViewHolder<ItemComRepairSecondBinding>> {

    /**
     * Only controls whether ivAdd2 is shown; nothing else in the adapter reads it.
     */
    boolean isShowAdd2;
    /**
     * Keyed by adapter position, not by holder, so an entry means "the watcher last attached while
     * binding this position".
     */
    private SparseArray<TextWatcher> textWatcherCache = new SparseArray<>();

    public ConsumableRepairSecondAdapter(Context context, boolean isShowAdd2) {
        super(context);
        this.isShowAdd2 = isShowAdd2;
    }

    @Override
    protected BaseViewHolder<ItemComRepairSecondBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemComRepairSecondBinding binding = ItemComRepairSecondBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<ItemComRepairSecondBinding> holder, int position) {
        ConsumableItemModel model = mDataList.get(position);
        // After a full refresh this field may still carry the watcher of the item it showed
        // before; it goes first, so resetting the text below cannot change that item's price.
        if (holder.getBinding().edtNum.getTag() instanceof TextWatcher) {
            holder.getBinding().edtNum.removeTextChangedListener((TextWatcher) holder.getBinding().edtNum.getTag());
        }
        // An item counts as selected exactly when its quantity is above zero. Title style, badge,
        // minus button and price field all follow this.
        boolean isSelect = model.getItemNum() > 0;
        holder.getBinding().tvTitle.setText(StringUtils.convert(model.getName().trim()));
        holder.getBinding().tvTitle.setSelected(isSelect);
        holder.getBinding().tvTitle.setTextColor(isSelect ? 0xFFFFFFFF : 0xCC333333);
        holder.getBinding().tvNum.setText(String.valueOf(model.getItemNum()));
        holder.getBinding().tvNum.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        holder.getBinding().ivMun.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        holder.getBinding().clEdtNum.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        // The stored price is written into the field before the new watcher is attached further
        // down, so loading it posts no price event. For example, 12.5 shows as "12.5", and 0 or
        // below shows an empty field.
        if (model.getTotalPrice() > 0) {
            holder.getBinding().edtNum.setText("" + model.getTotalPrice());
        } else {
            holder.getBinding().edtNum.setText("");
        }
        if (isShowAdd2) {
            holder.getBinding().ivAdd2.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().ivAdd2.setVisibility(View.GONE);
        }

        // The lambda captures this bind's position and model. The payload makes RecyclerView take
        // the partial branch of onBindViewHolder instead of a full rebind, so only the selection
        // views change.
        holder.getBinding().ivAdd.setOnClickListener(v -> {
            model.setItemNum(model.getItemNum() + 1);
            notifyItemChanged(position, model.getItemNum());
            // Posts null as a bare signal; listeners are expected to recount quantities from the
            // models themselves.
            LiveEventBus.get().with("UPDATE_CONSUMABLE_SELECT_NUM").postValue(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Quantity never drops below zero. When it reaches zero the price is reset, and clearing
        // the field fires the still-attached watcher, which also posts a price of 0 with the index
        // set. The explicit post that follows then sends the same model a second time.
        holder.getBinding().ivMun.setOnClickListener(v -> {
            if (model.getItemNum() > 0) {
                model.setItemNum(model.getItemNum() - 1);
                notifyItemChanged(position, model.getItemNum());
                LiveEventBus.get().with("UPDATE_CONSUMABLE_SELECT_NUM").postValue(null);
                if (model.getItemNum() == 0) {
                    model.setTotalPrice(0D);
                    holder.getBinding().edtNum.setText("");
                    LiveEventBus.get().with("UPDATE_CONSUMABLE_TOTAL_PRICE").postValue(model);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 移除该位置已缓存的 TextWatcher
        TextWatcher existingWatcher = textWatcherCache.get(position);
        if (existingWatcher != null) {
            holder.getBinding().edtNum.removeTextChangedListener(existingWatcher);
            textWatcherCache.remove(position);
        }

        // The IME "next" action is handled as "done": focus is cleared and the keyboard hidden
        // instead of moving to another row. Returning true stops the default focus move.
        holder.getBinding().edtNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // 清除焦点
                v.clearFocus();

                // 获取系统服务并隐藏键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return true; // 消费该事件
            }
            return false; // 其他事件不做处理
        });

        // 创建 TextWatcher 并缓存
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field becomes "0", so deleting the price posts 0 instead of failing;
                // "12.5" posts 12.5 and "12." parses as 12.0.
                String newVal = s.toString();
                newVal = s.toString().isEmpty() ? "0" : newVal;
                double price;
                try {
                    price = Double.parseDouble(newVal);
                } catch (NumberFormatException e) {
                    // 输入未完成（如只输入了 "."）时按 0 处理
                    price = 0D;
                }
                // Stamps the bound position onto the model so listeners of the price event can
                // tell which row changed.
                model.setIndex(position);
                model.setTotalPrice(price);
                LiveEventBus.get().with("UPDATE_CONSUMABLE_TOTAL_PRICE").postValue(model);
            }
        };
        holder.getBinding().edtNum.addTextChangedListener(textWatcher);
        // The tag copy is what the next full bind of this holder removes first, even when the
        // holder is rebound to a different position.
        holder.getBinding().edtNum.setTag(textWatcher);
        textWatcherCache.put(position, textWatcher);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemComRepairSecondBinding> holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full rebind, handled by the base adapter's normal binding; any
        // payload comes from the add and minus buttons.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ConsumableItemModel consumableItemModel = mDataList.get(position);
            boolean isSelect = consumableItemModel.getItemNum() > 0;
            holder.getBinding().tvTitle.setSelected(isSelect);
            holder.getBinding().tvTitle.setTextColor(isSelect ? 0xFFFFFFFF : 0xCC333333);
            holder.getBinding().ivMun.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            holder.getBinding().tvNum.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            holder.getBinding().tvNum.setText(String.valueOf(consumableItemModel.getItemNum()));
            holder.getBinding().clEdtNum.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            // Reached from the minus button at zero. Clearing the text fires the watcher attached
            // at the last full bind, which posts a price of 0, and the price is then set to 0
            // again here.
            if (consumableItemModel.getItemNum() <= 0) {
                holder.getBinding().edtNum.setText("");
                consumableItemModel.setTotalPrice(0D);
            }

        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<ItemComRepairSecondBinding> holder) {
        super.onViewRecycled(holder);
        // A recycled row that still has focus would leave the keyboard open for a field that is no
        // longer shown, so focus is cleared and the keyboard closed first.
        if (holder.getBinding().edtNum.hasFocus()) {
            holder.getBinding().edtNum.clearFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(holder.getBinding().edtNum.getWindowToken(), 0); // hide keyboard
        }
        // Uses the holder's adapter position at recycle time to find the cached watcher; if no
        // entry exists under that position, nothing is removed.
        int position = holder.getAdapterPosition();
        TextWatcher textWatcher = textWatcherCache.get(position);
        if (textWatcher != null && holder.getBinding().edtNum != null) {
            holder.getBinding().edtNum.removeTextChangedListener(textWatcher);
            textWatcherCache.remove(position);
        }
    }

    /**
     * Walks forward from startPosition, one position per recursive call, to the first laid-out row
     * whose price field is visible, then focuses it and asks for the keyboard. Positions with no
     * laid-out holder or a hidden field are skipped, and the search stops at the end of mDataList.
     */
    private void findNextFocusableEditText(RecyclerView recyclerView, int startPosition) {
        if (startPosition >= mDataList.size()) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(startPosition);
        if (holder != null && holder instanceof BaseViewHolder) {
            ItemComRepairSecondBinding binding = ((BaseViewHolder<ItemComRepairSecondBinding>) holder).getBinding();
            if (binding.clEdtNum.getVisibility() == View.VISIBLE) {
                binding.edtNum.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.edtNum, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
        findNextFocusableEditText(recyclerView, startPosition + 1);
    }
}
