/*
 * Inflates the privacy permission settings layout and binds thirteen required views: three
 * permission row containers, three arrow images, three switch images and four TextViews. Both
 * inflate overloads end in bind, which resolves each id in a fixed order inside a labeled block.
 * The first lookup that finds nothing jumps past the return to a throw that names that id's
 * resource. Only a complete set of views reaches the private constructor, so no public field is
 * ever null on a constructed instance.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class FragmentPrivacyManagementSettingBinding implements ViewBinding {
  /**
   * The layout root, obtained by casting the view passed to bind rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three permission rows (album, camera, microphone), each found by its own id.
   */
  @NonNull
  public final ConstraintLayout clAlbumPermission;

  @NonNull
  public final ConstraintLayout clCameraPermission;

  @NonNull
  public final ConstraintLayout clMicrophonePermission;

  /**
   * Three arrow images numbered 1 to 3. All three ids must exist in the layout or bind throws.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  /**
   * Three separate switch images, one per permission, looked up after the arrows.
   */
  @NonNull
  public final ImageView ivSwitchAlbumPermission;

  @NonNull
  public final ImageView ivSwitchCameraPermission;

  @NonNull
  public final ImageView ivSwitchMicrophonePermission;

  /**
   * Labels for the three permissions, plus tvTips, which is looked up last of all.
   */
  @NonNull
  public final TextView tvAlbumPermission;

  @NonNull
  public final TextView tvCameraPermission;

  @NonNull
  public final TextView tvMicrophonePermission;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order matches the argument order in bind. Both must change together when a view is
   * added or removed.
   */
  private FragmentPrivacyManagementSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlbumPermission,
      @NonNull ConstraintLayout clCameraPermission,
      @NonNull ConstraintLayout clMicrophonePermission, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivSwitchAlbumPermission,
      @NonNull ImageView ivSwitchCameraPermission,
      @NonNull ImageView ivSwitchMicrophonePermission, @NonNull TextView tvAlbumPermission,
      @NonNull TextView tvCameraPermission, @NonNull TextView tvMicrophonePermission,
      @NonNull TextView tvTips) {
    // Only stores references. bind has already checked that each one is non-null.
    this.rootView = rootView;
    this.clAlbumPermission = clAlbumPermission;
    this.clCameraPermission = clCameraPermission;
    this.clMicrophonePermission = clMicrophonePermission;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivSwitchAlbumPermission = ivSwitchAlbumPermission;
    this.ivSwitchCameraPermission = ivSwitchCameraPermission;
    this.ivSwitchMicrophonePermission = ivSwitchMicrophonePermission;
    this.tvAlbumPermission = tvAlbumPermission;
    this.tvCameraPermission = tvCameraPermission;
    this.tvMicrophonePermission = tvMicrophonePermission;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyManagementSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyManagementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is decided below.
    View root = inflater.inflate(R.layout.fragment_privacy_management_setting, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Produces the same binding whether or not the root was attached, since lookups start at the
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyManagementSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls through to the throw, ending the lookups
    // at the first missing view.
    missingId: {
      id = R.id.cl_album_permission;
      // findChildViewById searches the root's descendants and skips the root itself.
      ConstraintLayout clAlbumPermission = ViewBindings.findChildViewById(rootView, id);
      if (clAlbumPermission == null) {
        break missingId;
      }

      id = R.id.cl_camera_permission;
      ConstraintLayout clCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (clCameraPermission == null) {
        break missingId;
      }

      id = R.id.cl_microphone_permission;
      ConstraintLayout clMicrophonePermission = ViewBindings.findChildViewById(rootView, id);
      if (clMicrophonePermission == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      // Switch images come after all arrows, so a missing arrow is reported before any switch is
      // checked.
      id = R.id.iv_switch_album_permission;
      ImageView ivSwitchAlbumPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAlbumPermission == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera_permission;
      ImageView ivSwitchCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCameraPermission == null) {
        break missingId;
      }

      id = R.id.iv_switch_microphone_permission;
      ImageView ivSwitchMicrophonePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchMicrophonePermission == null) {
        break missingId;
      }

      id = R.id.tv_album_permission;
      TextView tvAlbumPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPermission == null) {
        break missingId;
      }

      id = R.id.tv_camera_permission;
      TextView tvCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermission == null) {
        break missingId;
      }

      id = R.id.tv_microphone_permission;
      TextView tvMicrophonePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophonePermission == null) {
        break missingId;
      }

      // tvTips is checked last. If it is the only missing view, every other lookup has already
      // succeeded.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only with all thirteen views found. The cast throws a ClassCastException if the
      // root is another view type.
      return new FragmentPrivacyManagementSettingBinding((ConstraintLayout) rootView,
          clAlbumPermission, clCameraPermission, clMicrophonePermission, ivArrow1, ivArrow2,
          ivArrow3, ivSwitchAlbumPermission, ivSwitchCameraPermission, ivSwitchMicrophonePermission,
          tvAlbumPermission, tvCameraPermission, tvMicrophonePermission, tvTips);
    }
    // id holds the last id tried, which is the missing one. For example, if tv_camera_permission
    // is absent, the message names that resource in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
