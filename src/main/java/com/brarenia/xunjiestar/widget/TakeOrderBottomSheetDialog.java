/*
 * Shows one service order in a bottom sheet: the room, cleaning type, room status, service type,
 * guest, time, remark and goods chips. Below these it shows a take-order button and a bottom
 * action. The Builder collects the options and passes them to the constructor, which runs
 * initDialog once. initDialog inflates the layout, saves the take-order button's default look,
 * then fills the views in a fixed order. isServicing decides the button's look and which action
 * code the bottom action reports, and updateServicing can change it after the dialog is built.
 * initView and setupGoodsItems read the ServiceDetailResponse without a null check, so it must be
 * supplied before build().
 */
package com.brarenia.xunjiestar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.utils.GsonUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.TakeOrderGoodsAdapter;
import com.brarenia.xunjiestar.adater.workorder.GoodsItemAdapter;
import com.brarenia.xunjiestar.constant.ChangeOrderActionType;
import com.brarenia.xunjiestar.constant.CleaningType;
import com.brarenia.xunjiestar.constant.RoomStaEnum;
import com.brarenia.xunjiestar.constant.ServiceType;
import com.brarenia.xunjiestar.databinding.LayoutBottomDialogTakeOrderBinding;
import com.brarenia.xunjiestar.repository.bean.GoodsBean;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailResponse;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class TakeOrderBottomSheetDialog extends BottomSheetDialog {
    private static final String TAG = "TakeOrderBottomSheetDialog";
    /**
     * Assigned in initDialog. The public setters below use it, so they act on the views the
     * constructor already filled.
     */
    private LayoutBottomDialogTakeOrderBinding binding;
    /**
     * Saved in initDialog before setupVisibility runs, so that setting isServicing back to false
     * can restore the layout's original button background and text.
     */
    private Drawable defaultTakeOrderBackground;
    private CharSequence defaultTakeOrderText;
    /**
     * When true, the take-order button shows the end text on a red background and the bottom
     * action reports ACTION_CHANGE_PERSON. When false, it reports ACTION_ASSIGNMENT.
     */
    private boolean isServicing;
    private boolean isShowWaiterInfo;
    private boolean showTakeOrderButton;
    /**
     * Controls the visibility of the whole clBottomButtons group, not just one button.
     */
    private boolean showZhiPaiButton;
    private OnTakeOrderClickListener onTakeOrderClickListener;

    private OnBottomButtonClickListener onBottomButtonClickListener;
    private ServiceDetailResponse serviceDetailResponse;

    public interface OnTakeOrderClickListener {
        void onTakeOrderClick();
    }


    // 更换人服务
    private void changePersonService() {

    }


    public interface OnBottomButtonClickListener {
        /**
         * @param actionCode 更换人服务 或 指派服务 的操作码
         */
        void OnBottomButtonClick(String actionCode);
    }

    /**
     * Defaults are not servicing, waiter info hidden, take-order and bottom buttons shown, and no
     * listeners. build() creates the dialog and fills every view right away, so all options must
     * be set before it is called.
     */
    public static class Builder {
        private final Context context;
        private boolean isServicing;
        private boolean isShowWaiterInfo = false;
        private boolean showTakeOrderButton = true;
        private boolean showZhiPaiButton = true;

        private OnTakeOrderClickListener onTakeOrderClickListener;

        private OnBottomButtonClickListener onBottomButtonClickListener;

        private ServiceDetailResponse serviceDetailResponse;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setServicing(boolean servicing) {
            isServicing = servicing;
            return this;
        }

        public Builder setShowWaiterInfo(boolean showWaiterInfo) {
            isShowWaiterInfo = showWaiterInfo;
            return this;
        }

        public Builder setTakeOrderButtonVisibility(boolean showTakeOrderButton) {
            this.showTakeOrderButton = showTakeOrderButton;
            return this;
        }

        public Builder setZhiPaiButtonVisibility(boolean showZhiPaiButton) {
            this.showZhiPaiButton = showZhiPaiButton;
            return this;
        }

        public Builder setOnTakeOrderClickListener(OnTakeOrderClickListener listener) {
            this.onTakeOrderClickListener = listener;
            return this;
        }


        public Builder setOnBottomButtonClickListener(OnBottomButtonClickListener listener) {
            this.onBottomButtonClickListener = listener;

            return this;
        }

        public Builder setServiceDetailResponse(ServiceDetailResponse serviceDetailResponse) {
            this.serviceDetailResponse = serviceDetailResponse;
            return this;
        }


        public TakeOrderBottomSheetDialog build() {
            return new TakeOrderBottomSheetDialog(context, isServicing, isShowWaiterInfo, showTakeOrderButton, showZhiPaiButton, onTakeOrderClickListener, onBottomButtonClickListener, serviceDetailResponse);
        }
    }

    private TakeOrderBottomSheetDialog(@NonNull Context context, boolean isServicing, boolean showTakeOrderButton) {
        super(context, R.style.BottomSheetDialog);
        this.isServicing = isServicing;
        this.showTakeOrderButton = showTakeOrderButton;
        initDialog();
    }

    private TakeOrderBottomSheetDialog(@NonNull Context context, boolean isServicing, boolean isShowWaiterInfo, boolean showTakeOrderButton, boolean showZhiPaiButton, OnTakeOrderClickListener onTakeOrderClickListener, OnBottomButtonClickListener onBottomButtonClickListener, ServiceDetailResponse serviceDetailResponse) {
        super(context, R.style.BottomSheetDialog);
        this.isServicing = isServicing;
        this.isShowWaiterInfo = isShowWaiterInfo;
        this.showTakeOrderButton = showTakeOrderButton;
        this.showZhiPaiButton = showZhiPaiButton;
        this.onTakeOrderClickListener = onTakeOrderClickListener;
        this.onBottomButtonClickListener = onBottomButtonClickListener;
        this.serviceDetailResponse = serviceDetailResponse;


        initDialog();


    }

    private TakeOrderBottomSheetDialog(@NonNull Context context, int themeResId, boolean isServicing, boolean showTakeOrderButton) {
        super(context, themeResId);
        this.isServicing = isServicing;
        this.showTakeOrderButton = showTakeOrderButton;
        initDialog();
    }


    /**
     * The order of these steps matters. The default button look must be saved before
     * setupVisibility can replace it, and the views must exist before any of the setup steps fill
     * them.
     */
    private void initDialog() {
        binding = LayoutBottomDialogTakeOrderBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        defaultTakeOrderBackground = binding.btnStartTakeOrder.getBackground();
        defaultTakeOrderText = binding.btnStartTakeOrder.getText();

        initView();
        setupVisibility();
        setupTakeOrderButton();

        setupGoodsItems();
        if (getWindow() != null) {
            // design_bottom_sheet is the sheet container inside the dialog's window. Making it
            // transparent lets the inflated layout's own background show.
            getWindow().findViewById(com.blankj.utilcode.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        }
        // Opens the sheet fully expanded instead of at its peek height.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    private void initView() {
        // Uses the same rule as the order list: a timeout warning of "0" shows the urgent tag.
        if ("0".equals(serviceDetailResponse.getTimeoutWarning())) {
            binding.tvJinjiTaskTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvJinjiTaskTag.setVisibility(View.GONE);
        }

        binding.tvRoomNum.setText(serviceDetailResponse.getRoomNo());

        // A type "Suite" shows "(Suite)", while an empty or null type shows nothing.
        binding.tvRoomType.setText(TextUtils.isEmpty(serviceDetailResponse.getRoomTypeName()) ? "" : (String.format("(%s)", (serviceDetailResponse.getRoomTypeName()))));

        // A code that fromCode does not recognise leaves the cleaning type blank.
        binding.tvCleanType.setText((CleaningType.Companion.fromCode(serviceDetailResponse.getRoomPmsFpType()) != null ? CleaningType.Companion.fromCode(serviceDetailResponse.getRoomPmsFpType()).getDescription() : ""));


        String roomSta = RoomStatusUtils.changeSta(serviceDetailResponse.getRoomSta());
        // The raw status is first normalised by RoomStatusUtils, then looked up for the PMS stored
        // in LocalRepositoryHelper. If no entry matches, the status text is empty.
        RoomStaEnum roomStaEnum = RoomStaEnum.Companion.getLvYunBasedOnCode(LocalRepositoryHelper.getInstance().getPms(), roomSta);

        binding.tvRoomStatus.setText((roomStaEnum != null ? roomStaEnum.getDesc() : ""));

        String nDescription = ServiceType.Companion.fromCode(serviceDetailResponse.getServiceType()) != null ? ServiceType.Companion.fromCode(serviceDetailResponse.getServiceType()).getDescription() : "";

        // An unknown service type hides the view. A known type sets the text but does not set
        // VISIBLE, so it relies on the layout's initial visibility.
        if (TextUtils.isEmpty(nDescription)) {
            binding.tvServiceType.setVisibility(View.GONE);
        } else {
            binding.tvServiceType.setText((nDescription));

        }

        binding.tvGuestName.setText(serviceDetailResponse.getPerson());


        binding.tvServiceTime.setText(serviceDetailResponse.getServiceTime());
        binding.tvRemark.setText(serviceDetailResponse.getRemark());


    }

    /**
     * Reapplies every view that depends on isServicing, so updateServicing can run it again. Each
     * call overwrites the button's background and text, including values set earlier through
     * setTakeOrderButtonBackground or setTakeOrderButtonText.
     */
    private void setupVisibility() {
        binding.clServicePerson.setVisibility(isShowWaiterInfo ? View.VISIBLE : View.GONE);

        if (isShowWaiterInfo) {
            // The waiter name and service start time are filled only when the waiter block is
            // shown.
            binding.tvWaiterName.setText(serviceDetailResponse.getAssignorUserName());

            binding.tvTakeOrderTime.setText(serviceDetailResponse.getServiceStartTime());
        }

        binding.clBottomButtons.setVisibility(showZhiPaiButton ? View.VISIBLE : View.GONE);
        /* 设置 文字内容
         * */
        if (isServicing) {
            binding.btnStartTakeOrder.setBackground(Utils.getDrawableId(R.drawable.bg_btn_red));
            binding.btnStartTakeOrder.setText(Utils.getStringId(R.string.end));

            binding.tvChangeService.setText(Utils.getStringId(R.string.change_person_service));
        } else {
            // 还没接单
            binding.btnStartTakeOrder.setBackground(defaultTakeOrderBackground);
            binding.btnStartTakeOrder.setText(defaultTakeOrderText);
            binding.tvChangeService.setText(Utils.getStringId(R.string.assignment_service));
        }
        // The lambda reads isServicing when the click happens, so it reports the current action
        // code even after updateServicing changes the state.
        binding.tvChangeService.setOnClickListener(v -> {
            if (onBottomButtonClickListener != null) {
                onBottomButtonClickListener.OnBottomButtonClick(isServicing ? ChangeOrderActionType.ACTION_CHANGE_PERSON.getCode() : ChangeOrderActionType.ACTION_ASSIGNMENT.getCode());
            }
        });
    }

    private void setupTakeOrderButton() {
        // INVISIBLE keeps the button's space in the layout, while setTakeOrderButtonVisibility
        // hides it with GONE and frees the space.
        binding.btnStartTakeOrder.setVisibility(showTakeOrderButton ? View.VISIBLE : View.INVISIBLE);


        // With no listener, a click does nothing. The dialog is not dismissed here.
        binding.btnStartTakeOrder.setOnClickListener(v -> {
            if (onTakeOrderClickListener != null) {
                onTakeOrderClickListener.onTakeOrderClick();
            }
        });
    }


    /**
     * 设置接单/结单 按钮背景
     *
     * @param background R.drawable ...
     */
    public void setTakeOrderButtonBackground(int background) {
        // Takes a drawable resource id. A later updateServicing call replaces whatever background
        // is set here.
        binding.btnStartTakeOrder.setBackground(Utils.getDrawableId(background));
    }

    /**
     * 设置 接单/结单 按钮内容
     *
     * @param text R.string ...
     */
    public void setTakeOrderButtonText(int text) {
        // Takes a string resource id. A later updateServicing call replaces whatever text is set
        // here.
        binding.btnStartTakeOrder.setText(Utils.getStringId(text));
    }

    private void setupGoodsItems() {
        // This JSON string carries the same kind of item list the order list parses into goods
        // chips.
        String itemList = serviceDetailResponse.getItemList();
        Logger.t(TAG).i("TakeOrderBottomSheetDialog" + "itemList: " + itemList);

        ArrayList<GoodsItemAdapter.GoodsItem> goodsItems = new ArrayList<>();

        try {
            GoodsBean goodsBean = GsonUtils.fromJson(itemList, GoodsBean.class);

            // If parsing gives null, the method returns before rvGood gets a layout manager or
            // adapter, so no goods are shown.
            if (goodsBean == null)
                return;
            List<GoodsBean.ItemListBean> itemListBeans = goodsBean.getItemList();
            // A parsed bean with no item list throws a NullPointerException here. The catch below
            // handles it, with the same result of no goods shown.
            for (int i = 0; i < itemListBeans.size(); i++) {
                GoodsBean.ItemListBean itemListBean = itemListBeans.get(i);
                goodsItems.add(new GoodsItemAdapter.GoodsItem(itemListBean.getItemName(), itemListBean.getItemNum()));
            }

            // A row-direction flexbox places the chips from the start and wraps them onto new
            // lines when they no longer fit the width.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            binding.rvGood.setLayoutManager(layoutManager);
            // With nested scrolling off, the chip list does not scroll by itself inside the bottom
            // sheet.
            binding.rvGood.setNestedScrollingEnabled(false);
            TakeOrderGoodsAdapter adapter = new TakeOrderGoodsAdapter(getContext());
            binding.rvGood.setAdapter(adapter);
            adapter.refreshDataList(goodsItems);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 动态更新服务状态
     */
    public void updateServicing(boolean isServicing) {
        // Only the views that depend on isServicing are refreshed. The order details and the
        // take-order button's visibility stay as they were.
        this.isServicing = isServicing;
        setupVisibility();
    }

    /**
     * 动态更新 底部 接单按钮 显示与隐藏
     * @param visible true 显示 false 隐藏
     */
    public void setTakeOrderButtonVisibility(boolean visible) {
        // GONE removes the button's space from the layout, unlike the INVISIBLE used during
        // initial setup.
        binding.btnStartTakeOrder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
