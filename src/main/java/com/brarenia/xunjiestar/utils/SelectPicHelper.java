/*
 * The constructors pick a lifecycle host, and init builds the popup once. showPop shows it and
 * registers dismissOnDestroy on the host, and the dismiss listener unregisters it again. Each row
 * dismisses the chooser before running its action. The camera row goes through takePhoto, which
 * prepares the folder and may ask for the permission before calling the caller's listener. After
 * release, every reference is cleared and the helper no longer shows anything.
 */
package com.brarenia.xunjiestar.utils;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.utils.permission.PermissionListener;
import com.brarenia.xunjiestar.utils.permission.PermissionUtil;

import java.io.File;

/**
 * Bottom chooser for adding a photo: "拍照" (take photo), "从相册选择" (pick from album) and "取消".
 * The caller's listeners do the actual camera or album launch; before the camera one the helper
 * makes sure the target file's folder exists and, unless turned off, that the camera permission is
 * granted. A showing chooser is dismissed when its host (the fragment, else the activity) is
 * destroyed.
 */
public class SelectPicHelper {

    public interface ClickSelectPicListener {
        void onClickSelectPic();
    }

    public interface ClickTakePhotoListener {
        void onClickTakePhoto();
    }

    private Activity activity;
    private final File tempFile;
    private final View anchor;
    private final boolean checkCameraPermission;
    private LifecycleOwner host;
    private PopupWindow popupWindow;
    /**
     * One shared instance, so the observer added on each show is the same object the dismiss
     * listener removes.
     */
    private final DefaultLifecycleObserver dismissOnDestroy = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            dismiss();
        }
    };
    private ClickSelectPicListener clickSelectPicListener;
    private ClickTakePhotoListener clickTakePhotoListener;

    public SelectPicHelper(Activity activity, File tempFile, View anchor) {
        this(activity, tempFile, anchor, true);
    }

    /**
     * A non-null fragment replaces the activity as host, so the chooser closes with the fragment
     * rather than waiting for the activity.
     */
    public SelectPicHelper(Activity activity, File tempFile, View anchor, Fragment host) {
        this(activity, tempFile, anchor, true);
        if (host != null) {
            this.host = host;
        }
    }

    public SelectPicHelper(Activity activity, File tempFile, View anchor, boolean checkCameraPermission) {
        this.activity = activity;
        this.tempFile = tempFile;
        this.anchor = anchor;
        this.checkCameraPermission = checkCameraPermission;
        // A plain Activity that is not a LifecycleOwner leaves host null, and then nothing
        // dismisses the chooser on destroy.
        if (activity instanceof LifecycleOwner) {
            host = (LifecycleOwner) activity;
        }
    }

    public void setClickSelectPicListener(ClickSelectPicListener listener) {
        clickSelectPicListener = listener;
    }

    public void setClickTakePhotoListener(ClickTakePhotoListener listener) {
        clickTakePhotoListener = listener;
    }

    /** Builds the chooser without showing it. */
    public void init() {
        // Builds at most once; after release activity is null, so the popup is never rebuilt.
        if (popupWindow != null || activity == null) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Dismissing first takes the chooser off screen before the permission dialog or the camera
        // appears.
        content.addView(item("拍照", v -> {
            dismiss();
            takePhoto();
        }));
        content.addView(item("从相册选择", v -> {
            dismiss();
            if (clickSelectPicListener != null) {
                clickSelectPicListener.onClickSelectPic();
            }
        }));
        content.addView(item("取消", v -> dismiss()));
        // Focusable, so it takes touches and back-key input, and a tap outside closes it.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (host != null) {
                host.getLifecycle().removeObserver(dismissOnDestroy);
            }
        });
    }

    /** Shows the chooser at the bottom of the screen. */
    public void showPop() {
        init();
        // Skips a finishing activity, whose window can no longer show a popup, and skips a popup
        // that is already showing, so the observer is not added twice.
        if (popupWindow == null || activity == null || activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        // The parent view only supplies a window token; without an anchor, the activity's decor
        // view is used.
        View parent = anchor != null ? anchor.getRootView() : activity.getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        if (host != null) {
            host.getLifecycle().addObserver(dismissOnDestroy);
        }
    }

    public void selectPic() {
        showPop();
    }

    /**
     * Clears every reference so the helper holds nothing of the activity; init and showPop do
     * nothing afterward.
     */
    public void release() {
        dismiss();
        popupWindow = null;
        clickSelectPicListener = null;
        clickTakePhotoListener = null;
        activity = null;
        host = null;
    }

    private void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void takePhoto() {
        // A bare file name has no parent, and then no folder is created.
        if (tempFile != null && tempFile.getParent() != null) {
            FileUtil.checkDirPath(tempFile.getParent());
        }
        if (!checkCameraPermission) {
            notifyTakePhoto();
            return;
        }
        // The take-photo listener is called only once permission is granted; on refusal, a toast
        // says the camera permission is needed to take photos.
        PermissionUtil.getInstance().requestPermission(activity, new PermissionListener() {
            @Override
            public void onPermissionRequestSuccess(String... permission) {
                notifyTakePhoto();
            }

            @Override
            public void onPermissionRequestFailed(String... permission) {
                ToastUtil.show("需要相机权限才能拍照");
            }
        }, Manifest.permission.CAMERA);
    }

    private void notifyTakePhoto() {
        if (clickTakePhotoListener != null) {
            clickTakePhotoListener.onClickTakePhoto();
        }
    }

    private TextView item(String text, View.OnClickListener onClick) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#FF333333"));
        tv.setGravity(Gravity.CENTER);
        // Each row is 50 dp high, e.g. 150 px at density 3.
        int height = Utils.dp2px(50, activity);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        tv.setOnClickListener(onClick);
        return tv;
    }
}
