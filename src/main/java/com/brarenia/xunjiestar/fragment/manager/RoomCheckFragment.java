/*
 * Shows one room's cleaning-check summary and lets a checker start the detailed check, view
 * consumables, continue past a no-clean state, or stop the check. The flow is newInstance
 * arguments, then initDate, then initView, which fills the header, the feedback block (photos,
 * audio, remarks) and one of two layouts chosen by the detail's clean-check state. Consumables are
 * fetched from ConsumableRepositoryImp, flattened into header and item rows, and shown in a bottom
 * sheet. Stop-check and continue both build a CheckPassOneReqModel for the presenter, and
 * checkPassOneSuccess posts a refresh event and finishes the host activity.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CheanCheckAudioAdapter;
import com.brarenia.xunjiestar.adater.CheanReworkPhotoAdapter;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.contract.RoomCheckDetailsContract;
import com.brarenia.xunjiestar.databinding.DialogConsumableDetailCheckBinding;
import com.brarenia.xunjiestar.databinding.FragmentRoomCheckBinding;
import com.brarenia.xunjiestar.databinding.LayoutPopNoCleanWithRoomStausBinding;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity;
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableslistReq;
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableDetailCheckAdapter;
import com.brarenia.xunjiestar.presenter.RoomCheckDetailsPresenter;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.ConsumableRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp;
import com.brarenia.xunjiestar.repository.response.SysFile;
import com.brarenia.xunjiestar.upload.pic.model.PhotoRespModel;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.MediaManager;
import com.brarenia.xunjiestar.utils.RoomInfoUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.RoomCheckVM;
import com.brarenia.xunjiestar.widget.JToast;
import com.brarenia.xunjiestar.widget.LeftRightTextView;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomCheckFragment extends BaseNormalFragment<RoomCheckDetailsContract.IRoomCheckDetailsPresenter> implements RoomCheckDetailsContract.IRoomCheckDetailsView {

    /**
     * These labels double as the state of each expand toggle: the click handlers compare the
     * TextView's current text against EXPAND to decide whether to open or close the section.
     */
    public static final String EXPAND = "展开";
    public static final String NOTEXPAND = "收起";
    /**
     * Room-state code chosen in the stop-check dialog ("1" for dirty, "0" for clean, "" for none);
     * sent only when the request's chStatus is 3.
     */
    String roomStatus;
    /**
     * Stop-reason code chosen in the stop-check dialog ("2", "1" or "3" by checkbox, "" for none);
     * sent only with chStatus 3.
     */
    String stopStatus;

    private FragmentRoomCheckBinding binding;
    /**
     * Kept as a field so checkPassOneSuccess can dismiss the stop-check sheet after the request
     * succeeds.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Kept as a field so the right button and the UPDATE_CONSUMABLE_SUBMIT_SUCCESS observer can
     * dismiss the consumable sheet; each showConListDialog call replaces it.
     */
    private BottomSheetDialog consumableDialog;
    /**
     * Read from the arguments in initDate and used by every view and request method, so initDate
     * must run before anything that reads it.
     */
    private CheckTodoDetailResp mCheckTodoDetailResp;

    /**
     * Sent as the request id in getCheckPassOneReqModel and forwarded to the detail screen by the
     * start-check button.
     */
    private int roomMainId;


    private static final String TAG = "RoomCheckFragment";

    private RoomCheckVM vm = new RoomCheckVM();

    // Creates the fragment with its arguments
    public static RoomCheckFragment newInstance(String roomCheckStatus, CheckTodoDetailResp detailResp, int roomMainId) {
        // The keys "roomMainId" and "checkTodoDetail" must match the ones read back in initDate.
        final Bundle args = new Bundle();
        RoomCheckFragment fragment = new RoomCheckFragment();
        args.putString("roomCheckStatus", roomCheckStatus);
        args.putInt("roomMainId", roomMainId);
        args.putParcelable("checkTodoDetail", detailResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout from getRootViewResId, so the binding is attached to
        // that view rather than inflating a second copy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentRoomCheckBinding.bind(view);
        return view;
    }

    @Override
    public RoomCheckDetailsContract.IRoomCheckDetailsPresenter onBindPresenter() {
        return new RoomCheckDetailsPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDate fills mCheckTodoDetailResp and roomMainId, which initView reads immediately, so
        // this order cannot be swapped.
        initDate();
        initView();
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_room_check;
    }


    @Override
    public void uploadSuccess(List<PhotoRespModel> photoRespModels) {
    }

    @Override
    public void refreshUpload(int size, int index) {
    }

    @Override
    public void uploadFailure(String msg) {
    }

    @Override
    public void showFailedToast(String message) {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }


    /**
     * Filled by initFbView and handed to the feedback adapters, so the adapters work from these
     * same list instances.
     */
    ArrayList<String> photoList = new ArrayList<>();
    ArrayList<String> audioList = new ArrayList<>();

    /**
     * Fills the header texts, builds the feedback block, then chooses the normal or abnormal
     * layout from getCleanCheckSta and wires the buttons for that layout.
     */
    private void initView() {
        binding.tvRoomNum.setText(mCheckTodoDetailResp.getRoomNo());
        binding.tvRoomType.setText(mCheckTodoDetailResp.getRoomTypeName());
        binding.tvCleanerName.setText(mCheckTodoDetailResp.getFirstCleanCompletedUserName());
        binding.tvCleanType.setText(RoomInfoUtils.INSTANCE.getRoomCleanType(mCheckTodoDetailResp.getRoomPmsFpType()));
        /*======反馈信息===*/
        initFbView();
        /*======反馈信息===*/
        boolean isNormal = mCheckTodoDetailResp.getCleanCheckSta() == 0 || mCheckTodoDetailResp.getCleanCheckSta() == 1;
        binding.clNormal.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        binding.clNotNormal.setVisibility(isNormal ? View.GONE : View.VISIBLE);
        binding.groupNormalPart1.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        binding.groupNorNormal.setVisibility(isNormal ? View.GONE : View.VISIBLE);
        // Show start check button only in the normal states
        binding.btnStartCheck.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        // States 0 and 1 fill the same text: start and end time each formatted by DateUtils,
        // stacked on three lines with 至 between them.
        if (mCheckTodoDetailResp.getCleanCheckSta() == 0) {
            binding.tvCheckTime.setText(String.format("%s\n至\n%s", DateUtils.INSTANCE.formatDateTime(mCheckTodoDetailResp.getCleanStartTime()), DateUtils.INSTANCE.formatDateTime(mCheckTodoDetailResp.getCleanEndTime())));
            // A null clean time leaves the duration blank; otherwise, for example, 25 becomes
            // "25分钟".
            binding.tvCleanDuration.setText(mCheckTodoDetailResp.getCleanTime() != null ? mCheckTodoDetailResp.getCleanTime() + "分钟" : "");
        } else if (mCheckTodoDetailResp.getCleanCheckSta() == 1) {
            binding.tvCheckTime.setText(String.format("%s\n至\n%s", DateUtils.INSTANCE.formatDateTime(mCheckTodoDetailResp.getCleanStartTime()), DateUtils.INSTANCE.formatDateTime(mCheckTodoDetailResp.getCleanEndTime())));
            binding.tvCleanDuration.setText(mCheckTodoDetailResp.getCleanTime() != null ? mCheckTodoDetailResp.getCleanTime() + "分钟" : "");
        } else if (mCheckTodoDetailResp.getCleanCheckSta() == 2) {
            // The reason is compared as a string; values other than "1" and "2" leave the layout's
            // default image in place.
            if ("1".equals(mCheckTodoDetailResp.getNoCleanReason())) {
                binding.ivAbnormalReason.setImageResource(R.drawable.ic_dnd);
            } else if ("2".equals(mCheckTodoDetailResp.getNoCleanReason())) {
                binding.ivAbnormalReason.setImageResource(R.drawable.ic_do_not_disturb);
            }
            binding.tvUnnormalConsumable.setOnClickListener(v -> getConListReq());
            binding.tvUnnormalContinue.setOnClickListener(v-> {
                // Continue sends chStatus 4, so the request carries no stop reason or room state;
                // on success checkPassOneSuccess finishes the activity.
                showLoading();
                getPresenter().checkPassOne(getCheckPassOneReqModel(4));
            });
            binding.tvUnnormalStopCheck.setOnClickListener(v -> showStopCheckBottomDialog());

        }
        // Apply to all state
        binding.btnStartCheck.setOnClickListener(v -> ARouter.getInstance()
                .build("/check/RoomCheckDetailsActivity")
                .withInt("roomMainId", roomMainId)
                .withParcelable("checkTodoDetail", mCheckTodoDetailResp)
                .navigation());
        binding.tvNormalFix.setOnClickListener(v -> {
        });
        binding.tvNormalConsumable.setOnClickListener(v -> getConListReq());
        binding.tvNormalStopCheck.setOnClickListener(v -> showStopCheckBottomDialog());
    }

    /**
     * Splits the detail's file list into photos and audio, then shows the feedback block only if
     * there is at least one photo, audio clip or rework remark, each section starting collapsed.
     */
    private void initFbView() {
        // Only "image/jpg" and "audio/mpeg" entries are collected. Files of any other type are
        // ignored. The lists are fields and are cleared before being filled again.
        photoList.clear();
        audioList.clear();
        if (mCheckTodoDetailResp != null && mCheckTodoDetailResp.getFileList() != null) {
            for (SysFile sys : mCheckTodoDetailResp.getFileList()) {
                if ("image/jpg".equals(sys.getFileType())) {
                    photoList.add(sys.getFileUrl());
                } else if ("audio/mpeg".equals(sys.getFileType())) {
                    audioList.add(sys.getFileUrl());
                }
            }
        }
        // flag is false only when all three sources are empty; the whole block is then hidden and
        // the method returns before any section or toggle is set up.
        boolean flag = !(photoList.isEmpty() && audioList.isEmpty() && TextUtils.isEmpty(mCheckTodoDetailResp.getReworkRemarks()));
        binding.layoutItemFb.getRoot().setVisibility(flag ? View.VISIBLE : View.GONE);
        if (!flag) return;
        //语音反馈
        binding.layoutItemFb.layoutItemAudioFb.tvTitle.setText("语音反馈");
        // The count comes from the filtered list, so with two "audio/mpeg" files and one of
        // another type the label reads 共2项.
        binding.layoutItemFb.layoutItemAudioFb.tvNum.setText(String.format("共%d项", audioList.size()));
        binding.layoutItemFb.layoutItemAudioFb.tvExpand.setText(EXPAND);
        //图片反馈
        binding.layoutItemFb.layoutItemImgeFb.tvTitle.setText("图片反馈");
        binding.layoutItemFb.layoutItemImgeFb.tvNum.setText(String.format("共%d项", photoList.size()));
        binding.layoutItemFb.layoutItemImgeFb.tvExpand.setText(EXPAND);
        //备注
        binding.layoutItemFb.layoutItemImgeReasopn.tvTitle.setText("备注");
        binding.layoutItemFb.layoutItemImgeReasopn.tvNum.setText("");
        binding.layoutItemFb.layoutItemImgeReasopn.tvExpand.setText(EXPAND);

        // All three bodies start hidden to match the EXPAND label set above; if they disagreed,
        // the first tap would invert the toggle.
        binding.layoutItemFb.clAudioBc.setVisibility(View.GONE);
        binding.layoutItemFb.rvImageFeedback.setVisibility(View.GONE);
        binding.layoutItemFb.tvNotes.setVisibility(View.GONE);

        // Each init hides its own section header when it has no content, so an empty section
        // cannot be expanded.
        initAudioListView();
        initPhotoListView();
        initReasonView();

        // Each click flips the label, the body's visibility and the arrow icon together, so the
        // label text is the only record of whether the section is open.
        binding.layoutItemFb.layoutItemAudioFb.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tv = (TextView) v;
                final String text = tv.getText().toString();
                if (text.equals(EXPAND)) {
                    tv.setText(NOTEXPAND);
                    binding.layoutItemFb.clAudioBc.setVisibility(View.VISIBLE);
                    binding.layoutItemFb.layoutItemAudioFb.ivExpand.setImageDrawable(Utils.getDrawableId(R.drawable.ic_arrow_up));
                } else {
                    tv.setText(EXPAND);
                    binding.layoutItemFb.clAudioBc.setVisibility(View.GONE);
                    binding.layoutItemFb.layoutItemAudioFb.ivExpand.setImageDrawable(Utils.getDrawableId(R.drawable.ic_arrow_down));
                }
            }
        });
        binding.layoutItemFb.layoutItemImgeFb.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tv = (TextView) v;
                final String text = tv.getText().toString();
                if (text.equals(EXPAND)) {
                    tv.setText(NOTEXPAND);
                    binding.layoutItemFb.rvImageFeedback.setVisibility(View.VISIBLE);
                    binding.layoutItemFb.layoutItemImgeFb.ivExpand.setImageDrawable(Utils.getDrawableId(R.drawable.ic_arrow_up));
                } else {
                    tv.setText(EXPAND);
                    binding.layoutItemFb.rvImageFeedback.setVisibility(View.GONE);
                    binding.layoutItemFb.layoutItemImgeFb.ivExpand.setImageDrawable(Utils.getDrawableId(R.drawable.ic_arrow_down));
                }
            }
        });
        binding.layoutItemFb.layoutItemImgeReasopn.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tv = (TextView) v;
                final String text = tv.getText().toString();
                if (text.equals(EXPAND)) {
                    tv.setText(NOTEXPAND);
                    binding.layoutItemFb.tvNotes.setVisibility(View.VISIBLE);
                    binding.layoutItemFb.layoutItemImgeReasopn.ivExpand.setImageDrawable(Utils.getDrawableId(R.drawable.ic_arrow_up));
                } else {
                    tv.setText(EXPAND);
                    binding.layoutItemFb.tvNotes.setVisibility(View.GONE);
                    binding.layoutItemFb.layoutItemImgeReasopn.ivExpand.setImageDrawable(Utils.getDrawableId(R.drawable.ic_arrow_down));
                }
            }
        });
    }

    /**
     * The remarks header is hidden for a null or empty remark; the text is set either way and
     * stays hidden until the toggle opens it.
     */
    private void initReasonView() {
        String reason = mCheckTodoDetailResp.getReworkRemarks();
        boolean hasResoon = !TextUtils.isEmpty(reason);
        binding.layoutItemFb.layoutItemImgeReasopn.getRoot().setVisibility(hasResoon ? View.VISIBLE : View.GONE);
        binding.layoutItemFb.tvNotes.setText(reason);
    }

    /**
     * Vertical list of audio clips with 9dp spacing converted to pixels for the current display;
     * the header is hidden when the list is empty.
     */
    private void initAudioListView() {
        boolean hasData = audioList.size() > 0;
        binding.layoutItemFb.layoutItemAudioFb.getRoot().setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.layoutItemFb.rvAudio.setLayoutManager(new LinearLayoutManager(getActivity()));

        int space = TypedValueUtils.dp2px(9, getActivity());
        binding.layoutItemFb.rvAudio.addItemDecoration(new SpacesItemDecoration(space));
        CheanCheckAudioAdapter adapter = new CheanCheckAudioAdapter(getActivity());
        binding.layoutItemFb.rvAudio.setAdapter(adapter);
        // The audio adapter gets its data through refreshDataList, while the photo adapter below
        // takes the list in its constructor.
        adapter.refreshDataList(audioList);
    }

    private void initPhotoListView() {
        boolean hasData = photoList.size() > 0;
        binding.layoutItemFb.layoutItemImgeFb.getRoot().setVisibility(hasData ? View.VISIBLE : View.GONE);
        // Three-column photo grid with 13dp spacing passed to GridSpacingItemDecoration along with
        // the same column count.
        binding.layoutItemFb.rvImageFeedback.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int space = TypedValueUtils.dp2px(13, getActivity());
        binding.layoutItemFb.rvImageFeedback.addItemDecoration(new GridSpacingItemDecoration(3, space, false));
        CheanReworkPhotoAdapter adapter = new CheanReworkPhotoAdapter(getActivity(), photoList);
        binding.layoutItemFb.rvImageFeedback.setAdapter(adapter);
    }

    /**
     * Fetches this task's consumables by hotel number and flow task id, and on success opens the
     * consumable sheet; the loading indicator is hidden on both success and failure.
     */
    private void getConListReq() {
        showLoading();
        HotelConsumableslistReq hotelConsumableslistReq = new HotelConsumableslistReq();
        hotelConsumableslistReq.setHotelNo(mCheckTodoDetailResp.getHotelNo());
        hotelConsumableslistReq.setFlowTaskId(mCheckTodoDetailResp.getFlowTaskId());
        // Results are observed on the main thread because both callbacks touch the UI.
        ConsumableRepositoryImp.getInstance().getHotelConsumablesList(hotelConsumableslistReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ConsumableListResp>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ConsumableListResp>> response) {
                        Log.d(TAG, "onSuccess: ::");
                        hideLoading();
                        // A missing body or data list just hides the loading indicator and shows
                        // no sheet.
                        if (response == null || response.getData() == null)
                            return;
                        List<ConsumableListResp> data = response.getData();
                        // Each group's total is the sum of its items' counts, for example items of
                        // 2, 0 and 3 give a totalNum of 5.
                        for (ConsumableListResp consumableListResp : data) {
                            int totalNum = 0;
                            for (ConsumableItemModel consumableItemModel : consumableListResp.getItemList()) {
                                totalNum += consumableItemModel.getItemNum();
                            }
                            consumableListResp.setTotalNum(totalNum);
                        }

                        // The groups are flattened into one list for the sectioned adapter: a
                        // header entry (true) for every group, followed by item entries (false)
                        // only for counts above zero. Items of 2, 0 and 3 therefore give one
                        // header and two rows, and a group whose items are all zero still gets its
                        // header.
                        ArrayList<ConsumableListRespEntity> list = new ArrayList<>();
                        for (ConsumableListResp consumableListResp : data) {
                            list.add(new ConsumableListRespEntity(true, consumableListResp));
                            for (ConsumableItemModel consumableItemModel : consumableListResp.getItemList()) {
                                if (consumableItemModel.getItemNum() > 0)
                                    list.add(new ConsumableListRespEntity(false, consumableItemModel));
                            }
                        }
                        showConListDialog(list);
                    }

                    @Override
                    public void onFail(BaseResponse<List<ConsumableListResp>> response) {
                        Log.d(TAG, "onFail: ::");
                        hideLoading();
                    }
                });
    }


    private void showConListDialog(ArrayList<ConsumableListRespEntity> list) {
        // A new sheet is built on each call and assigned to consumableDialog, so the dismiss paths
        // always close the most recent one.
        consumableDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        final DialogConsumableDetailCheckBinding inflate = DialogConsumableDetailCheckBinding
                .inflate(LayoutInflater.from(getContext()));
        final ConsumableDetailCheckAdapter adapter = new ConsumableDetailCheckAdapter(R.layout.item_consumable_header_check, R.layout.item_consumable_detai_checkl, list);
        inflate.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        inflate.rvContent.setAdapter(adapter);
        inflate.clBottomButtons.setLeftText("调整");
        inflate.clBottomButtons.setRightText("知道了");
        inflate.clBottomButtons.setOnTextViewClickListener(new LeftRightTextView.OnTextViewClickListener() {
            @Override
            public void onLeftTextViewClick() {
                // Opens the consumable screen for editing with fromWhere "check"; this sheet stays
                // open until that screen posts UPDATE_CONSUMABLE_SUBMIT_SUCCESS, which initDate's
                // observer uses to dismiss it.
                ARouter.getInstance().build("/main/ConsumableActivity")
                        .withString("fromWhere", "check")
                        .withParcelable("checkTodoDetail", mCheckTodoDetailResp)
                        .navigation();
            }

            @Override
            public void onRightTextViewClick() {
                consumableDialog.dismiss();
            }
        });

        consumableDialog.setContentView(inflate.getRoot());

        // The design_bottom_sheet container exists only after setContentView wraps the layout, so
        // clearing its background must come after that call; it lets the layout's own background
        // show through.
        consumableDialog.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT);
        consumableDialog.show();
        // Forces the sheet fully open after show so a long list is not left at the collapsed peek
        // height.
        consumableDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 终止检查
     */
    private void showStopCheckBottomDialog() {
        // Builds the stop-check sheet, with two single-choice groups (stop reason and room state)
        // and reset and confirm buttons; confirm sends chStatus 3.
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        final LayoutPopNoCleanWithRoomStausBinding inflate = LayoutPopNoCleanWithRoomStausBinding.inflate(LayoutInflater.from(getContext()));

        TextView tv_room_num = inflate.tvRoomNum;
        TextView tv_room_type = inflate.tvRoomType;
        TextView tv_no_clean = inflate.tvNoClean;
        TextView tv_dnd = inflate.tvDnd;
        TextView tv_others = inflate.tvOthers;
        TextView tv_dirty_room = inflate.tvDirtyRoom;
        TextView tv_clean_room = inflate.tvCleanRoom;
        CheckBox cb_no_clean = inflate.cbNoClean;
        CheckBox cb_dnd = inflate.cbDnd;
        CheckBox cb_others = inflate.cbOthers;
        CheckBox cb_dirty_room = inflate.cbDirtyRoom;
        CheckBox cb_clean_room = inflate.cbCleanRoom;

        // Tapping a label toggles its checkbox, which fires that checkbox's change listener below
        // just as a direct tap would.
        tv_no_clean.setOnClickListener(v -> {
            Logger.t(TAG).i("tv_no_clean---->被点击");
            cb_no_clean.setChecked(!cb_no_clean.isChecked());
        });
        tv_dnd.setOnClickListener(v -> {
            cb_dnd.setChecked(!cb_dnd.isChecked());
        });
        tv_others.setOnClickListener(v -> {
            cb_others.setChecked(!cb_others.isChecked());
        });
        tv_dirty_room.setOnClickListener(v -> {
            cb_dirty_room.setChecked(!cb_dirty_room.isChecked());
        });
        tv_clean_room.setOnClickListener(v -> {
            cb_clean_room.setChecked(!cb_clean_room.isChecked());
        });
        //原因、房态各自单选
        cb_no_clean.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking one reason clears the other two. Clearing a checked sibling fires that
            // sibling's listener, which sets stopStatus to "", so after switching from dnd to
            // no-clean the field ends at "" rather than "2".
            if (isChecked) {
                Logger.t(TAG).i("cb_no_clean---->checked");
                stopStatus = "2";
                cb_dnd.setChecked(false);
                cb_others.setChecked(false);
            } else {
                Logger.t(TAG).i("cb_no_clean---->unchecked");
                stopStatus = "";
            }
        });
        cb_dnd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stopStatus = "1";
                cb_no_clean.setChecked(false);
                cb_others.setChecked(false);
            } else {
                stopStatus = "";
            }
        });
        cb_others.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stopStatus = "3";
                cb_no_clean.setChecked(false);
                cb_dnd.setChecked(false);
            } else {
                stopStatus = "";
            }
        });
        // The room-state pair works the same way: dirty sets "1", clean sets "0", and each clears
        // the other.
        cb_dirty_room.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                roomStatus = "1";
                cb_clean_room.setChecked(false);
            } else {
                roomStatus = "";
            }
        });
        cb_clean_room.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                roomStatus = "0";
                cb_dirty_room.setChecked(false);
            } else {
                roomStatus = "";
            }
        });


        //fill data
        tv_room_num.setText(mCheckTodoDetailResp.getRoomNo());
        // The room type is shown in parentheses after the room number.
        tv_room_type.setText("(" + mCheckTodoDetailResp.getRoomTypeName() + ")");
        TextView tv_reset = inflate.tvCancel;
        TextView tv_confirm = inflate.tvConfirm;

        tv_reset.setText(Utils.getStringId(R.string.reset));
        // Clears all five checkboxes and both codes, returning the sheet to its initial empty
        // choice.
        tv_reset.setOnClickListener(v -> {
            cb_no_clean.setChecked(false);
            cb_dnd.setChecked(false);
            cb_others.setChecked(false);
            cb_dirty_room.setChecked(false);
            cb_clean_room.setChecked(false);
            stopStatus = "";
            roomStatus = "";
        });
        tv_confirm.setOnClickListener(v -> {
            // Both codes are rebuilt from the checkbox states here, because the change listeners
            // can leave a field at "" after a sibling is cleared; the if/else order also decides
            // which code wins if more than one box is checked.
            stopStatus = "";
            roomStatus = "";
            if (cb_no_clean.isChecked()) {
                stopStatus = "2";
            } else if (cb_dnd.isChecked()) {
                stopStatus = "1";
            } else if (cb_others.isChecked()) {
                stopStatus = "3";
            }
            if (cb_clean_room.isChecked()) {
                roomStatus = "0";
            } else if (cb_dirty_room.isChecked()) {
                roomStatus = "1";
            }
            //两个都不可以为空
            if (TextUtils.isEmpty(stopStatus) || TextUtils.isEmpty(roomStatus)) {
                ToastUtil.show("请选择终止原因和房间状态");
                return;
            }
            //正常提交
            showLoading();
            // chStatus 3 is the only status for which getCheckPassOneReqModel adds stopStatus and
            // roomStatus to the request.
            getPresenter().checkPassOne(getCheckPassOneReqModel(3));
        });


        bottomSheetDialog.setContentView(inflate.getRoot());
        bottomSheetDialog.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();
    }

    /**
     * Hotel code, hotel id, hotel number and PMS version come from LocalRepositoryHelper rather
     * than the detail, and the id is roomMainId; if the detail is null, null is returned.
     */
    private CheckPassOneReqModel getCheckPassOneReqModel(int chStatus) {
        if (mCheckTodoDetailResp == null)
            return null;
        CheckPassOneReqModel model = new CheckPassOneReqModel();
        model.setCallPmsHotelCode(LocalRepositoryHelper.getInstance().getCallPmsHotelCode());
        model.setCallPmsHotelId(LocalRepositoryHelper.getInstance().getCallPmsHotelId());
        // Stored as a string, which is why checkPassOneSuccess compares it against
        // String.valueOf(3).
        model.setChStatus(String.valueOf(chStatus));
        model.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        model.setId(roomMainId);
        model.setPmsVersionId(LocalRepositoryHelper.getInstance().getPmsVersionId());
        if (chStatus == 3) {
            model.setStopStatus(stopStatus);
            model.setUpRoomSta(roomStatus);
        }
        return model;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any audio feedback that is playing so it does not outlive the fragment.
        MediaManager.stopPlay();
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        // Without arguments both fields keep their defaults (0 and null).
        if (getArguments() != null) {
            roomMainId = getArguments().getInt("roomMainId");
            mCheckTodoDetailResp = getArguments().getParcelable("checkTodoDetail");
        }
        // The observer is tied to this fragment's view lifecycle. It closes the consumable dialog
        // once the consumable screen reports a successful submit.
        LiveEventBus.get().with("UPDATE_CONSUMABLE_SUBMIT_SUCCESS").observe(getViewLifecycleOwner(), o -> {
            if (consumableDialog != null) consumableDialog.dismiss();
        });
    }

    @Override
    public void checkPassOneSuccess(CheckPassOneReqModel requestModel, BaseResponse<String> response) {
        // The stop sheet is null when only the continue path was used, so the dismiss is guarded.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // Only a stop-check (chStatus 3) shows the confirmation toast; continue (4) goes straight
        // to the refresh and finish.
        if (String.valueOf(3).equals(requestModel.getChStatus())) {
            new JToast(getActivity(),"终止检查成功","终止检查成功，终止原因已登记！").show();
        }
        //刷新待办
        LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null);
        if (null != getActivity()) getActivity().finish();
    }
}
