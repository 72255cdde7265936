/*
 * Gives typed access to the views of the fragment_message_notification layout, whose root is a
 * ConstraintLayout. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind; callers holding a view can call bind directly. bind looks up twelve required
 * descendants by id in alphabetical id order, with no included sub-layouts, and throws at the
 * first one missing. Only a complete set reaches the private constructor, so every field of a
 * returned instance is non-null.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class FragmentMessageNotificationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNotificationAction is declared as a TextView, so callers get TextView methods only.
   */
  @NonNull
  public final TextView btnNotificationAction;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final LinearLayout llVoiceBroadcast;

  /**
   * Both switch fields are declared as ImageView, so callers reach them only through ImageView
   * methods.
   */
  @NonNull
  public final ImageView switchSystemMessage;

  @NonNull
  public final ImageView switchVoiceBroadcast;

  @NonNull
  public final TextView tvAppMessageTitle;

  @NonNull
  public final TextView tvNewMessageDescription;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSystemMessageTitle;

  @NonNull
  public final TextView tvVoiceBroadcastTitle;

  /**
   * Private; instances come only from bind, after all twelve views were found.
   */
  private FragmentMessageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNotificationAction, @NonNull ImageView ivNotificationIcon,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llSystemMessage,
      @NonNull LinearLayout llVoiceBroadcast, @NonNull ImageView switchSystemMessage,
      @NonNull ImageView switchVoiceBroadcast, @NonNull TextView tvAppMessageTitle,
      @NonNull TextView tvNewMessageDescription, @NonNull TextView tvNotification,
      @NonNull TextView tvSystemMessageTitle, @NonNull TextView tvVoiceBroadcastTitle) {
    this.rootView = rootView;
    this.btnNotificationAction = btnNotificationAction;
    this.ivNotificationIcon = ivNotificationIcon;
    this.llNotification = llNotification;
    this.llSystemMessage = llSystemMessage;
    this.llVoiceBroadcast = llVoiceBroadcast;
    this.switchSystemMessage = switchSystemMessage;
    this.switchVoiceBroadcast = switchVoiceBroadcast;
    this.tvAppMessageTitle = tvAppMessageTitle;
    this.tvNewMessageDescription = tvNewMessageDescription;
    this.tvNotification = tvNotification;
    this.tvSystemMessageTitle = tvSystemMessageTitle;
    this.tvVoiceBroadcastTitle = tvVoiceBroadcastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root yield no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent. The parent only supplies
    // layout params, and the add is done just below when requested.
    View root = inflater.inflate(R.layout.fragment_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id changes before each lookup, so after a break it holds the first missing view's id. With
    // tv_notification absent, id is R.id.tv_notification and the last two lookups never run.
    missingId: {
      id = R.id.btn_notification_action;
      // The generic result takes the local's type, so the found view is cast to TextView on
      // assignment.
      TextView btnNotificationAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationAction == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.ll_voice_broadcast;
      LinearLayout llVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceBroadcast == null) {
        break missingId;
      }

      id = R.id.switch_system_message;
      ImageView switchSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchSystemMessage == null) {
        break missingId;
      }

      id = R.id.switch_voice_broadcast;
      ImageView switchVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_app_message_title;
      TextView tvAppMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_message_description;
      TextView tvNewMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_system_message_title;
      TextView tvSystemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_broadcast_title;
      TextView tvVoiceBroadcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBroadcastTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FragmentMessageNotificationBinding((ConstraintLayout) rootView,
          btnNotificationAction, ivNotificationIcon, llNotification, llSystemMessage,
          llVoiceBroadcast, switchSystemMessage, switchVoiceBroadcast, tvAppMessageTitle,
          tvNewMessageDescription, tvNotification, tvSystemMessageTitle, tvVoiceBroadcastTitle);
    }
    // getResourceName turns id into a package:id/name string, for example one ending in
    // id/tv_notification, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends here with a NullPointerException, and no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
