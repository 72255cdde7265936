/*
 * Shows one room-inspection to-do item, records the inspector's pass or fail verdict and submits
 * it through the presenter. Arguments from newInstance supply the to-do item and its series id.
 * onViewCreated wires the views, loads the room-consumable count, builds the photo grid and
 * listens for the add-photo event. On finish, a pass is submitted at once. A fail is first
 * checked, then its compressed photos and voice recordings are uploaded together through
 * FileUploaderHelper, and the returned file ids go into the same check request. The pass/fail
 * state, the photo list (whose last entry is the fixed add-photo tile), the recording list, the
 * remark and the uploaded file ids are fields that the click handlers, the upload callbacks and
 * getCheckPassOneReqModel all share.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.GetPhotoFromPhotoAlbumUtils;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CheckRoomRecordVoiceAdapter;
import com.brarenia.xunjiestar.adater.MultipleItemPhotoAdapter;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.constant.RoomStaEnum;
import com.brarenia.xunjiestar.contract.RoomCheckDetailsContract;
import com.brarenia.xunjiestar.databinding.DialogConsumableDetailCheckBinding;
import com.brarenia.xunjiestar.databinding.FragmentRoomCheckDetailsBinding;
import com.brarenia.xunjiestar.databinding.LayoutPopRecordingBinding;
import com.brarenia.xunjiestar.itemdata.MultiplePhotoItem;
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
import com.brarenia.xunjiestar.router.RouteUtils;
import com.brarenia.xunjiestar.upload.audio.model.RecordAudioRespModel;
import com.brarenia.xunjiestar.upload.pic.model.PhotoRespModel;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.FileUploaderHelper;
import com.brarenia.xunjiestar.utils.FileUtil;
import com.brarenia.xunjiestar.utils.MediaManager;
import com.brarenia.xunjiestar.utils.PopupWindowHelper;
import com.brarenia.xunjiestar.utils.RoomInfoUtils;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.SelectPicHelper;
import com.brarenia.xunjiestar.utils.TimerUtil;
import com.brarenia.xunjiestar.utils.permission.PermissionListener;
import com.brarenia.xunjiestar.utils.permission.PermissionUtil;
import com.brarenia.xunjiestar.widget.JDialog;
import com.brarenia.xunjiestar.widget.JToast;
import com.brarenia.xunjiestar.widget.LeftRightTextView;
import com.brarenia.xunjiestar.widget.WaveView;
import com.brarenia.xunjiestar.widget.anima.ImageViewAnimator;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of the room-check contract; the presenter is built in onBindPresenter and reached
 * through getPresenter(), and it answers through checkPassOneSuccess, uploadSuccess, uploadFailure
 * and showFailedToast.
 */
public class RoomCheckDetailsFragment extends BaseNormalFragment<RoomCheckDetailsContract.IRoomCheckDetailsPresenter> implements RoomCheckDetailsContract.IRoomCheckDetailsView{
    private final static String TAG = "RoomCheckDetailsFragment";
    private FragmentRoomCheckDetailsBinding binding;
    /**
     * Finished recordings from the record dialog; the same list instance is handed to the voice
     * adapter, so adding to it and notifying refreshes the list on screen. showRecordDialog caps
     * it at 3, and on a fail each entry's file path is uploaded.
     */
    List<RecordAudioRespModel> mRecordAudioRespModelList;
    private RecyclerView rvPhotoList, rvRecordList;
    private MultipleItemPhotoAdapter multipleItemPhotoAdapter;
    /**
     * Items of the photo grid; after initPhotoList the last entry is always the add-photo tile, so
     * the number of real photos is size() - 1 and addPhoto inserts new photos just before that
     * tile.
     */
    private List<MultiplePhotoItem> multiplePhotoItemList;
    private LayoutPopRecordingBinding recordingBinding;
    private BottomSheetDialog bottomSheetDialog, consumableDialog;
    private SelectPicHelper mPicHelper;
    /**
     * Output file for the camera, made anew with a timestamp name each time the add-photo popup
     * opens; it is saved and restored across recreation so the camera result can still find the
     * file.
     */
    private File mTempFile;
    /**
     * Content uri of mTempFile handed to the camera app; kept so onActivityResult can attach it to
     * the new photo item, and saved with the instance state for the same reason.
     */
    private Uri fileUri;
    //计时器工具类
    private TimerUtil timerUtil = new TimerUtil();
    /**
     * Switches the stop button between starting and stopping a recording; the dialog's dismiss
     * listener also reads it to stop a recording left running.
     */
    private boolean mIsRecording;
    private String fromWhere;
    private CheckTodoDetailResp mCheckTodoDetailResp; // 待办项
    private int roomMainId; // 待办项系列Id
    /**
     * Stays 0 until one of the two options is tapped, and the finish button refuses to submit
     * while it is 0.
     */
    private int mChStatus; // 检查状态：1: 合格; 2: 不合格
    /**
     * Set to size() - 1 of the photo list when a fail is submitted; it bounds the loop in
     * getImageFilePathList and is the target count that uploadSuccess compares against.
     */
    private int mUploadPhotoNum; // 待上传照片数量
    private List<String> mFileIds; // 已上传照片ID列表
    private String mRemark; // 不合格 备注
    private static final int maxFileSizeKB = 500; // 照片文件最大500KB --- 默认单位KB
    /**
     * Packs the call arguments into a Bundle so they survive fragment recreation; onCreate reads
     * them back with the same three keys.
     */
    public static RoomCheckDetailsFragment newInstance(String fromWhere, CheckTodoDetailResp checkTodoDetailResp, int roomMainId) {
        Bundle args = new Bundle();
        RoomCheckDetailsFragment fragment = new RoomCheckDetailsFragment();
        args.putString("fromWhere", fromWhere);
        args.putInt("roomMainId", roomMainId);
        args.putParcelable("checkTodoDetail", checkTodoDetailResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those used in newInstance; without arguments the fields keep their
        // defaults.
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
            roomMainId = getArguments().getInt("roomMainId");
            mCheckTodoDetailResp = getArguments().getParcelable("checkTodoDetail");
        }
        // Restores the camera file and uri saved in onSaveInstanceState, so a photo taken while
        // the fragment was recreated is still matched in onActivityResult.
        if (savedInstanceState != null) {
            String tempFilePath = savedInstanceState.getString("tempFilePath");
            if (tempFilePath != null) {
                mTempFile = new File(tempFilePath);
            }
            fileUri = savedInstanceState.getParcelable("fileUri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each value is written only when set, and onCreate treats a missing key as "no camera
        // file".
        if (mTempFile != null) {
            outState.putString("tempFilePath", mTempFile.getAbsolutePath());
        }
        if (fileUri != null) {
            outState.putParcelable("fileUri", fileUri);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout from getRootViewResId; the binding is attached to
        // that view, so every binding access below relies on this having run first.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentRoomCheckDetailsBinding.bind(inflate);
        return inflate;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_room_check_details;
    }

    @Override
    public RoomCheckDetailsContract.IRoomCheckDetailsPresenter onBindPresenter() {
        return new RoomCheckDetailsPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView must run before the finish button can be used because it creates the recording
        // list. initPhotoList creates the photo list that addPhoto and the finish handler read.
        // initDate starts the consumable-count request.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initDate();
        initPhotoList();
        initLiveData();
    }

    private void initLiveData() {
        // Observed with the fragment as lifecycle owner; every SHOW_ADD_PHOTO_POP_EVENT opens a
        // fresh choose-photo popup.
        LiveEventBus.get().with("SHOW_ADD_PHOTO_POP_EVENT").observe(this, aVoid -> showAddPhotoPopupWindow());
    }

    private void showAddPhotoPopupWindow() {
        // A new timestamp-named jpg path in the public Pictures folder under the app's subfolder;
        // opening the popup again replaces it, so only the latest camera file is tracked.
        mTempFile = new File(FileUtil.checkDirPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/xunjiexinpic/image/"), System.currentTimeMillis() + ".jpg");
        mPicHelper = new SelectPicHelper(getActivity(), mTempFile, rvPhotoList, this);
        mPicHelper.setClickSelectPicListener(new SelectPicHelper.ClickSelectPicListener() {
            @Override
            public void onClickSelectPic() {
                // Gallery pick goes through pickImageLauncher, while the camera path below uses
                // startActivityForResult with request code 1001; the two results arrive in
                // different places.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickImageLauncher.launch(intent);
            }
        });
        mPicHelper.setClickTakePhotoListener(new SelectPicHelper.ClickTakePhotoListener() {
            @Override
            public void onClickTakePhoto() {
                //拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The authority must be the package name plus ".fileprovider" so it matches the
                // app's FileProvider declaration; a content uri is what lets the camera app write
                // into mTempFile.
                fileUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", mTempFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, 1001);
            }
        });
        mPicHelper.selectPic();
    }

    /**
     * 从相册选图片，使用ActivityResultLauncher方式接收结果
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled picks or results without data are ignored; gallery photos carry only a
                // uri, and their real path is resolved later in getImageFilePathList.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri selectedImageUri = result.getData().getData();
                    if (selectedImageUri != null) {
                        addPhoto(selectedImageUri, null);
                    }
                }
            }
    );

    /**
     * Inserts before the trailing add-photo tile. For example, [add] gives index 0 and becomes
     * [photo, add]; [p1, add] gives index 1 and becomes [p1, p2, add]. With an empty list nothing
     * is added.
     */
    private void addPhoto(Uri fileUri, String filePath) {
        // 添加照片后，adapter刷新RecyclerView中的数据
        PhotoRespModel photoRespModel = new PhotoRespModel(1);
        photoRespModel.setUri(fileUri);
        photoRespModel.setFilePath(filePath);
        int lastItemPosition = multiplePhotoItemList.size() - 1; // 最后一项索引
        if (lastItemPosition >= 0) { // 确保列表不空
            multiplePhotoItemList.add(lastItemPosition, photoRespModel); // 在最后一项之前插入新照片
            multipleItemPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request code is handled here, and the photo is added only if the temp
        // file actually exists on disk.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Logger.t(TAG).i("----拍照成功回调---");
            if (mTempFile != null && mTempFile.exists()) {
                // Asks the media scanner to index the new jpg so it shows up in the gallery; the
                // scan runs asynchronously and its callback only logs the path and uri.
                scanFile(mTempFile.getAbsolutePath());
                addPhoto(fileUri, mTempFile.getAbsolutePath());
            }
        }
    }

    private void scanFile (String filePath) {
        MediaScannerConnection.scanFile(getActivity(),
                new String[] { filePath }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Three-column grid with 13dp gaps converted to pixels; the list starts with only the
     * add-photo tile.
     */
    private void initPhotoList() {
        rvPhotoList = binding.layoutRoomCheckDetailsPart3.rvPhotoList;
        rvPhotoList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacingInPixels = TypedValueUtils.dp2px(13, getActivity());
        rvPhotoList.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false)); // 13dp 间距、false 不包含边缘
        multiplePhotoItemList = new ArrayList<>();
        // 固定的“添加照片”项
        multiplePhotoItemList.add(new MultiplePhotoItem(MultiplePhotoItem.TYPE_ADD_PHOTO));
        multipleItemPhotoAdapter = new MultipleItemPhotoAdapter(multiplePhotoItemList, getActivity());
        rvPhotoList.setAdapter(multipleItemPhotoAdapter);
    }

    /**
     * Fills the room header and wires the info popup, consumable dialog, pass/fail toggles,
     * recording list and finish button.
     */
    private void initView() {
        binding.layoutRoomCheckDetailsPart1.tvRoomNum.setText(mCheckTodoDetailResp.getRoomNo());
        binding.layoutRoomCheckDetailsPart1.tvRoomType.setText(mCheckTodoDetailResp.getRoomTypeName());
        binding.layoutRoomCheckDetailsPart1.ivRoomInfo.setOnClickListener(v -> { // 房间信息弹窗
            showRoomInfoPop();
        });
        binding.layoutRoomCheckDetailsPart1.clCon.setOnClickListener(v -> { // 客房消耗弹窗
            getConListReq();
        });
        binding.layoutRoomCheckDetailsPart1.clPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pass: sets the status, highlights the pass option, clears the fail option and
                // hides the fail-only section with the photos, recordings and remark.
                mChStatus = 1;
                binding.layoutRoomCheckDetailsPart1.clPass.setBackgroundColor(0x0F1677FF);
                binding.layoutRoomCheckDetailsPart1.ivPass.setSelected(true);
                binding.layoutRoomCheckDetailsPart1.clNotPass.setBackgroundColor(Color.WHITE);
                binding.layoutRoomCheckDetailsPart1.ivNoPass.setSelected(false);
                binding.llNotPass.setVisibility(View.GONE);
            }
        });
        binding.layoutRoomCheckDetailsPart1.clNotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fail: mirror of the pass handler, but shows the fail-only section so photos,
                // recordings and a remark can be added.
                mChStatus = 2;
                binding.layoutRoomCheckDetailsPart1.clNotPass.setBackgroundColor(0x0F1677FF);
                binding.layoutRoomCheckDetailsPart1.ivNoPass.setSelected(true);
                binding.layoutRoomCheckDetailsPart1.clPass.setBackgroundColor(Color.WHITE);
                binding.layoutRoomCheckDetailsPart1.ivPass.setSelected(false);
                binding.llNotPass.setVisibility(View.VISIBLE);
            }
        });
        rvRecordList = binding.layoutRoomCheckDetailsPart2.rvRecordList;
        rvRecordList.setVisibility(View.VISIBLE);
        mRecordAudioRespModelList = new ArrayList<>();
        CheckRoomRecordVoiceAdapter recordVoiceAdapter = new CheckRoomRecordVoiceAdapter(getActivity(), mRecordAudioRespModelList);
        rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecordList.setAdapter(recordVoiceAdapter);
        binding.layoutRoomCheckDetailsPart2.clAddRe.setOnClickListener(v -> {
            showRecordDialog(recordVoiceAdapter);
        });
        binding.tvCheckFinish.setOnClickListener(v -> {
            // The finish button branches on mChStatus: 0 only shows a toast, 1 submits directly, 2
            // checks the input and uploads files before submitting.
            if (mChStatus == 0) { // 未选择检查是否通过
                ToastUtil.show("请先选择检查是否通过");
            } else if (mChStatus == 1) { // 通过
                // Pass sends the check request right away, with no file upload; success is handled
                // in checkPassOneSuccess.
                super.showLoading();
                getPresenter().checkPassOne(getCheckPassOneReqModel());
            } else if (mChStatus == 2) { // 不通过
                // 校验不通过备注非空
                mRemark = binding.layoutRoomCheckDetailsPart4.etRemark.getText().toString().trim();
                // At least one of recording, photo or remark is required. For example, no
                // recordings, a photo list of just [add] (1 - 1 = 0) and a blank remark show the
                // toast and stop.
                if (mRecordAudioRespModelList.isEmpty() && multiplePhotoItemList.size() - 1 == 0 && TextUtils.isEmpty(mRemark)) { // 无录音、图片、备注则不通过
                    ToastUtil.show("请先添加录音、图片或填写备注");
                    return;
                }
                // 校验照片数量
                mUploadPhotoNum = multiplePhotoItemList.size() - 1; // 待上传照片数量；因为list里有个添加图片的固定项
                // Limit of 12 photos; for example 13 photos make the list size 14, so
                // mUploadPhotoNum is 13 and submission stops.
                if (mUploadPhotoNum > 12) {
                    ToastUtil.show("最多上传12张图片");
                    return;
                }
                // 上传文件（照片、录音文件）
                List<File> allFileList = new ArrayList<>(); // 所有待上传的文件
                //压缩图片文件
                if (mUploadPhotoNum > 0) {
                    // The presenter compresses the files from getImageFilePathList. Items whose
                    // path is not an image type are dropped there, so fewer files than
                    // mUploadPhotoNum can reach the upload.
                    allFileList.addAll(getPresenter().compressImage(getImageFilePathList()));
                }
                //录音文件
                if (!mRecordAudioRespModelList.isEmpty()) {
                    // Recording files follow the photos in the upload list, each taken from the
                    // path stored when its recording started.
                    for (RecordAudioRespModel recordAudioRespModel : mRecordAudioRespModelList) {
                        File file = new File(recordAudioRespModel.getFilePath());
                        allFileList.add(file);
                    }
                }
                // One helper uploads photos and recordings together; on success the returned ids
                // go into mFileIds, and getCheckPassOneReqModel puts them into the request.
                FileUploaderHelper fileUploaderHelper = new FileUploaderHelper(allFileList);
                fileUploaderHelper.setOnUploadListener(new FileUploaderHelper.OnUploadListener() {
                    @Override
                    public void onUploadSuccess(List<String> fileIdList) {
                        mFileIds = fileIdList;
                        getPresenter().checkPassOne(getCheckPassOneReqModel());
                    }
                });
                // The loading indicator is shown before the upload starts, since the check request
                // only follows the upload callback.
                super.showLoading();
                fileUploaderHelper.startUploading();
            }
        });
    }

    /**
     * Opens a bottom sheet for one new recording; the stop button starts the recording on first
     * tap and ends it on the next.
     */
    private void showRecordDialog(CheckRoomRecordVoiceAdapter recordVoiceAdapter) {
        // With 3 recordings already listed no dialog opens.
        if (mRecordAudioRespModelList.size() == 3) {
            ToastUtil.show("最多只能添加3条录音");
            return;
        }
        // A new dialog and binding are built on each call, and the shared timer's listener is
        // pointed at this dialog's time label, replacing any earlier one.
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        recordingBinding = LayoutPopRecordingBinding.inflate(LayoutInflater.from(getContext()));
        final TextView tv_record_time = recordingBinding.tvRecordTime;
        final ImageView ivStopRecord = recordingBinding.ivStopRecord;
        final ImageView ivRecordPic = recordingBinding.ivRecordPic;
        final WaveView waveView = recordingBinding.waveView;
        // 录音时长计时器
        timerUtil.setOnTimeUpdateListener(new TimerUtil.OnTimeUpdateListener() {
            @Override
            public void onTimeUpdate(String time) {
                tv_record_time.setText(time);
            }
        });
        // 录音完成时的数据对象
        RecordAudioRespModel recordAudioRespModel = new RecordAudioRespModel();

        // Constructed only for its effect on the record icon; no reference is kept.
        new ImageViewAnimator(ivRecordPic);

        ivStopRecord.setOnClickListener(v -> {
            // Stop branch: the flag is cleared first, so the dismiss listener fired by dismiss()
            // below does not stop the recorder a second time.
            if (mIsRecording) { // 正在录音 进入停止录音逻辑
                mIsRecording = false;
                // 停止录音
                MediaManager.stopRecordAudio();
                // 录音时长
                String duration = timerUtil.stopAndGetDuration();
                Logger.t(TAG).i("录音时长：" + duration);
                recordAudioRespModel.setRecordDuration(duration);
                // 媒体播放的文件名
                recordAudioRespModel.setFileName("录音" + (mRecordAudioRespModelList.size() + 1));
                // 添加到列表，刷新列表
                mRecordAudioRespModelList.add(recordAudioRespModel);
                recordVoiceAdapter.notifyDataSetChanged();
                timerUtil.reset(); // 计时器复位
                waveView.setMoving(false); // 停止波浪动画
                bottomSheetDialog.dismiss();
            } else { // 未录音 先判断权限再开始录音
                // Permissions are requested on every start. On grant the timer starts, the wave
                // animation is switched on through runOnUiThread, and
                // MediaManager.startRecordAudio returns the path stored in the model.
                PermissionUtil.getInstance().requestPermission(getActivity(), new PermissionListener() {
                    @Override
                    public void onPermissionRequestSuccess(String... permission) {
                        // 开始录音
                        mIsRecording = true;
                        timerUtil.start();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    waveView.setMoving(true);
                                    waveView.setAmplitude(1f);
                                }
                            });
                        }
                        String filePath = MediaManager.startRecordAudio();
                        recordAudioRespModel.setFilePath(filePath);
                    }
                    @Override
                    public void onPermissionRequestFailed(String... permission) {
                        ToastUtil.show(getActivity().getString(R.string.base_need_permission));
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES
                        , Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
                        , Manifest.permission.RECORD_AUDIO);
            }
        });
        // Closing the sheet while recording stops the recorder and resets the timer, but the model
        // is never added, so a recording cut off this way does not appear in the list.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mIsRecording) {
                    mIsRecording = false;
                    // 停止录音
                    MediaManager.stopRecordAudio();
                    timerUtil.reset(); // 计时器复位
                    waveView.setMoving(false);
                }
            }
        });
        bottomSheetDialog.setContentView(recordingBinding.getRoot());
        // The sheet's design_bottom_sheet container is made transparent so the inflated layout's
        // own background and shape show.
        FrameLayout bottomSheet = bottomSheetDialog.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();
    }

    /**
     * 获取图片的文件路径；处理了从系统相册、文件管理选图片获取真实的文件路径
     */
    private List<File> getImageFilePathList() {
        List<File> imageFilePathList = new ArrayList<>();
        for (int i = 0; i < mUploadPhotoNum; i++) { // 不要包含“添加照片”图标
            MultiplePhotoItem filePath = multiplePhotoItemList.get(i);
            if (filePath.getItemType() == MultiplePhotoItem.TYPE_PHOTO) {
                String realPathFromUri = null;
                PhotoRespModel photoRespModel = (PhotoRespModel) filePath;
                if (!TextUtils.isEmpty(photoRespModel.getFilePath())) {
                    // 拍照的文件，直接使用文件路径
                    realPathFromUri = photoRespModel.getFilePath();
                } else {
                    // 手机相册、文件管理选择的文件，通过uri获取真实的文件路径
                    realPathFromUri = GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(getContext(), photoRespModel.getUri());
                }
                if (FileUtil.isImageType(realPathFromUri)) {
                    File file = new File(realPathFromUri);
                    imageFilePathList.add(file);
                }
            }
        }
        return imageFilePathList;
    }

    /**
     * 上传图片
     * @param fileUri 从相册选取图片的uri
     * @param filePath 拍照的文件路径
     */
    public void uploadImage(@NonNull Uri fileUri, String filePath) {
        String realPathFromUri = null;
        if (!TextUtils.isEmpty(filePath)) { // 拍照
            realPathFromUri = filePath;
        } else { // 相册文件、文件管理选图片
            realPathFromUri = GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(getContext(), fileUri);
        }
        if (FileUtil.isImageType(realPathFromUri)) {
            File file = new File(realPathFromUri);
            getPresenter().uploadImage(file);
        } else {
            ToastUtil.show("上传的文件不是图片类型");
        }
    }

    /**
     * 请求参数 - 单个检查
     */
    private CheckPassOneReqModel getCheckPassOneReqModel() {
        // Without a to-do item no request model is built and null is returned.
        if (mCheckTodoDetailResp == null) {
            return null;
        }
        CheckPassOneReqModel checkPassOneReqModel = new CheckPassOneReqModel();
        // Hotel identity fields come from LocalRepositoryHelper, the status is sent as the string
        // "1" or "2", and the id is the series id from the arguments, not an id of the to-do item.
        checkPassOneReqModel.setCallPmsHotelCode(LocalRepositoryHelper.getInstance().getCallPmsHotelCode());
        checkPassOneReqModel.setCallPmsHotelId(LocalRepositoryHelper.getInstance().getCallPmsHotelId());
        checkPassOneReqModel.setChStatus(String.valueOf(mChStatus));
        checkPassOneReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        checkPassOneReqModel.setId(roomMainId);
        checkPassOneReqModel.setPmsVersionId(LocalRepositoryHelper.getInstance().getPmsVersionId());

        // File ids are attached only when at least one exists; the remark is always set and is
        // null if it was never read.
        if (mFileIds != null && mFileIds.size() > 0) {
            checkPassOneReqModel.setFileIds(mFileIds);
        }
        checkPassOneReqModel.setReworkRemarks(mRemark);

        return checkPassOneReqModel;

    }

    /**
     * Builds the room-info popup from the to-do item: room number and type, assigner, status,
     * assignment time, cleaner, clean type, time span and duration.
     */
    private void showRoomInfoPop() {
        PopupWindowHelper popup = new PopupWindowHelper(getActivity(), R.layout.layout_check_room_info);
        TextView tvRoomNum = (TextView) popup.findViewById(R.id.tv_room_num);
        TextView tvRoomType = (TextView) popup.findViewById(R.id.tv_room_type);
        tvRoomNum.setText(mCheckTodoDetailResp.getRoomNo());
        tvRoomType.setText(mCheckTodoDetailResp.getRoomTypeName());

        TextView tvAssignerName = (TextView) popup.findViewById(R.id.tv_assigner_name);
        tvAssignerName.setText(mCheckTodoDetailResp.getCreateUserName());

        // 房态
        TextView tvRoomStatus = (TextView) popup.findViewById(R.id.tv_room_status);
        // The raw status is first converted by RoomStatusUtils.changeSta, then looked up for the
        // configured PMS. A match shows as "raw(description)"; otherwise only the raw status is
        // shown.
        String roomStatusCode = RoomStatusUtils.changeSta(mCheckTodoDetailResp.getRoomSta());
        // 驴云解析为对应的描述文字
        RoomStaEnum roomStaEnum = RoomStaEnum.Companion.getLvYunBasedOnCode(LocalRepositoryHelper.getInstance().getPms(), roomStatusCode);
        if (roomStaEnum != null) {
            tvRoomStatus.setText(String.format("%s(%s)", mCheckTodoDetailResp.getRoomSta(), roomStaEnum.getDesc()));
        } else {
            tvRoomStatus.setText(mCheckTodoDetailResp.getRoomSta());
        }

        TextView tvAssignmentTime = (TextView) popup.findViewById(R.id.tv_assignment_time);
        tvAssignmentTime.setText(DateUtils.INSTANCE.formatDateTime(mCheckTodoDetailResp.getCreateTime()));

        TextView tvCleanerName = (TextView) popup.findViewById(R.id.tv_cleaner_name);
        tvCleanerName.setText(mCheckTodoDetailResp.getFirstCleanCompletedUserName());

        TextView tvCleanType = (TextView) popup.findViewById(R.id.tv_clean_type);
        tvCleanType.setText(RoomInfoUtils.INSTANCE.getRoomCleanType(mCheckTodoDetailResp.getRoomPmsFpType()));

        TextView tvCheckTime = (TextView) popup.findViewById(R.id.tv_check_time);
        // Shown as start time, a line with 至, then end time, each formatted by DateUtils.
        tvCheckTime.setText(String.format("%s\n至\n%s", DateUtils.INSTANCE.formatDateTime(mCheckTodoDetailResp.getCleanStartTime()), DateUtils.INSTANCE.formatDateTime(mCheckTodoDetailResp.getCleanEndTime())));

        TextView tvCleanDuration = (TextView) popup.findViewById(R.id.tv_clean_duration);
        // A null clean time leaves the field empty; otherwise the minutes get the 分钟 suffix, such
        // as "25分钟".
        tvCleanDuration.setText(mCheckTodoDetailResp.getCleanTime() == null ? "" : mCheckTodoDetailResp.getCleanTime() + "分钟");

        TextView tvClose = (TextView) popup.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(v -> {
            popup.dismissPopupWindow();
        });

        View rootView = popup.getContentView();
        // 显示 PopupWindow
        popup.showPopupWindow(rootView);
    }

    /**
     * Observed with the host activity as lifecycle owner. When a consumable edit elsewhere posts
     * UPDATE_CONSUMABLE_SUBMIT_SUCCESS, the open consumable dialog closes and the count is
     * reloaded.
     */
    private void initDate() {
        LiveEventBus.get().with("UPDATE_CONSUMABLE_SUBMIT_SUCCESS").observe(getActivity(), aVoid -> {
            if (consumableDialog != null) {
                consumableDialog.dismiss();
            }
            getConSum();
        });

        getConSum(); // 获取客房耗材数量
    }

    /**
     * 获取客房耗材数量
     */
    private void getConSum() {

        HotelConsumableslistReq hotelConsumableslistReq = new HotelConsumableslistReq();
        hotelConsumableslistReq.setHotelNo(mCheckTodoDetailResp.getHotelNo());
        hotelConsumableslistReq.setFlowTaskId(mCheckTodoDetailResp.getFlowTaskId());

        ConsumableRepositoryImp consumableRepositoryImp = ConsumableRepositoryImp.getInstance();
        consumableRepositoryImp.getHotelConsumablesList(hotelConsumableslistReq).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<List<ConsumableListResp>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ConsumableListResp>> result) {
                if (result != null && result.getData() != null) {
                    List<ConsumableListResp> data = result.getData();
                    int totalNum = 0;
                    for (ConsumableListResp itemList : data) {
                        for (ConsumableItemModel item : itemList.getItemList()) {
                            totalNum += item.getItemNum();
                        }
                    }
                    binding.layoutRoomCheckDetailsPart1.tvCon.setText(String.format("客房消耗（%d）", totalNum));
                }
            }

            @Override
            public void onFail(BaseResponse<List<ConsumableListResp>> result) {

            }
        });
    }

    /**
     * Same request as getConSum but behind a loading indicator. It stores each group's own total,
     * then flattens the groups into a header entry followed by its item entries for the dialog.
     */
    private void getConListReq() {
        super.showLoading();

        HotelConsumableslistReq hotelConsumableslistReq = new HotelConsumableslistReq();
        hotelConsumableslistReq.setHotelNo(mCheckTodoDetailResp.getHotelNo());
        hotelConsumableslistReq.setFlowTaskId(mCheckTodoDetailResp.getFlowTaskId());

        ConsumableRepositoryImp consumableRepositoryImp = ConsumableRepositoryImp.getInstance();
        consumableRepositoryImp.getHotelConsumablesList(hotelConsumableslistReq).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<List<ConsumableListResp>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ConsumableListResp>> result) {
                Log.d(TAG, "onSuccess: ::");
                hideLoading();
                if (result != null && result.getData() != null) {
                    List<ConsumableListResp> data = result.getData();

                    for (ConsumableListResp itemList : data) {
                        int totalNum = 0;
                        for (ConsumableItemModel item : itemList.getItemList()) {
                            totalNum += item.getItemNum();
                        }
                        // Per-group total, such as 3 for items [2, 1], which the header entry
                        // built below can show.
                        itemList.setTotalNum(totalNum);
                    }

                    // 将数据转换为多项数据实体
                    ArrayList<ConsumableListRespEntity> dataList = new ArrayList<>();
                    for (ConsumableListResp listResp : data) {
                        // 构造标题项
                        ConsumableListRespEntity headerEntity = new ConsumableListRespEntity(true, listResp);
                        dataList.add(headerEntity);

                        // 构造详情项
                        for (ConsumableItemModel itemModel : listResp.getItemList()) {
                            // Items with zero count get no detail row; they add nothing to the
                            // header total either.
                            if (itemModel.getItemNum() > 0) {
                                ConsumableListRespEntity itemEntity = new ConsumableListRespEntity(false, itemModel);
                                dataList.add(itemEntity);
                            }
                        }
                    }
                    showConListDialog(dataList);

                }

            }

            @Override
            public void onFail(BaseResponse<List<ConsumableListResp>> result) {
                Log.d(TAG, "onFail: ::");
                hideLoading();
            }
        });
    }

    /**
     * The local binding shadows the fragment's binding field. "调整" opens the consumable screen
     * with fromWhere "check" and the same to-do item, and leaves the dialog open until the
     * submit-success event closes it; "知道了" just closes it.
     */
    private void showConListDialog(ArrayList<ConsumableListRespEntity> dataList) {
        consumableDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);

        DialogConsumableDetailCheckBinding binding = DialogConsumableDetailCheckBinding.inflate(LayoutInflater.from(getContext()));

        ConsumableDetailCheckAdapter consumableDetailAdapter = new ConsumableDetailCheckAdapter(R.layout.item_consumable_header_check, R.layout.item_consumable_detai_checkl, dataList);

        RecyclerView rvContent = binding.rvContent;
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(consumableDetailAdapter);

        binding.clBottomButtons.setLeftText("调整");
        binding.clBottomButtons.setRightText("知道了");
        binding.clBottomButtons.setOnTextViewClickListener(new LeftRightTextView.OnTextViewClickListener() {
            @Override
            public void onLeftTextViewClick() {
                ARouter.getInstance()
                        .build("/main/ConsumableActivity")
                        .withString("fromWhere", "check")
                        .withParcelable("checkTodoDetail", mCheckTodoDetailResp)
                        .navigation();
            }

            @Override
            public void onRightTextViewClick() {
                consumableDialog.dismiss();
            }
        });

        consumableDialog.setContentView(binding.getRoot());
        FrameLayout bottomSheet = consumableDialog.getWindow().findViewById(com.brarenia.proxima.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        consumableDialog.show();
        // Opens fully expanded instead of at the peek height, so the whole list is visible at
        // once.
        consumableDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED); // 直接弹出展开
    }

    @Override
    public void checkPassOneSuccess(CheckPassOneReqModel checkPassOneReqModel, BaseResponse<String> checkPassOneResp) {
        Logger.t(TAG).i("------单个检查接口成功返回---------");

        // 房间检查：合格、不合格两种
        if (mChStatus == 1) { // 合格
            // 如果返回了房态修改失败的房间，则弹窗提示
            if (!TextUtils.isEmpty(checkPassOneResp.getData())) {
                showChangeRoomStaFailedDialog(checkPassOneResp.getData());
                return;
            }
            // 否则显示“xxx房间已通过检查！”
            String toastText = String.format("%s房间已通过检查!", mCheckTodoDetailResp.getRoomNo());
            JToast toast = new JToast(getActivity(), "", toastText);
            toast.show();
        } else if (mChStatus == 2) { // 不合格
            // The fail toast names the person the task was assigned by, to whom it is sent back.
            String toastText = String.format("%s房间未通过检查，已退回至%s！", mCheckTodoDetailResp.getRoomNo(), mCheckTodoDetailResp.getAssignorUserName());
            JToast toast = new JToast(getActivity(), "", toastText);
            toast.show();
        }
        LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null);
        RouteUtils.goMainnActivity();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 显示房态修改失败弹窗
     * @param data 房态修改失败的房间
     */
    private void showChangeRoomStaFailedDialog(String data) {
        String content = String.format("房间已批量通过检查。但%s房间房态修改失败，请前往实时房态页面修改。", data);
        JDialog.JDialogBuilder dialogBuilder = new JDialog.JDialogBuilder();
        dialogBuilder.context(this).title("房态修改失败").content(content).okText("立即前往").cancelText("稍后前往")
                .callback(new JDialog.Callback() {
                    @Override
                    public void firstClick() {
                        // 【立即前往】 跳转实时房态
                        LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null);
                        RouteUtils.goMainnActivity();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        LiveEventBus.get().with("SELECT_MAIN_TAB", Integer.class).postValue(1);
                    }

                    @Override
                    public void secondClick() {
                        // 【稍后前往】跳转待办页
                        LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null);
                        RouteUtils.goMainnActivity();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }).build();
    }

    @Override
    public void showFailedToast(String msg) {
        // The message argument is not shown; every failure shows the same fixed text.
        ToastUtil.showShort("接口请求失败");
    }

    @Override
    public void uploadSuccess(List<PhotoRespModel> photoRespModels) {
        // 将上传返回的fileId添加到 mFileIds
        Logger.t(TAG).i("------图片上传成功---fileId：" + (photoRespModels.isEmpty()
                ? "" : photoRespModels.get(0).getFileId() + "---------"));
        for (PhotoRespModel photoRespModel : photoRespModels) {
            mFileIds.add(photoRespModel.getFileId());
        }
        MultiplePhotoItem filePath = multiplePhotoItemList.get(mFileIds.size());
        if (filePath.getItemType() == MultiplePhotoItem.TYPE_PHOTO) {
            PhotoRespModel photoRespModel1 = (PhotoRespModel) filePath;
            uploadImage(photoRespModel1.getUri(), photoRespModel1.getFilePath());
        }
        if (mFileIds.size() == mUploadPhotoNum) {
            // mFileIds 长度 等于 上传图片数量，则所有图片上传完毕，调用检查接口
            getPresenter().checkPassOne(getCheckPassOneReqModel());
        }
    }

    @Override
    public void uploadFailure(String msg) {
        // 有图片上传失败，继续执行
        Logger.t(TAG).i("------有图片上传失败----" + msg);
        if (!mFileIds.isEmpty()) {
            getPresenter().checkPassOne(getCheckPassOneReqModel());
        }
    }

    /**
     * 页面销毁，回收语音播放
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaManager.stopPlay();
    }

    @Override
    public void refreshUpload(int i, int i1) {}
}
