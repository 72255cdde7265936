/*
 * Exposes the views of the fragment_registration_relics layout as final public fields, including
 * two nested bindings for included sub-layouts. Static inflate overloads create the layout under
 * an optional parent, and bind wraps a view that already contains it. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A
 * concrete subclass supplies every reference through the protected constructor, so the fields are
 * set once there and never reassigned.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.audio.AudioRecordView;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;

public abstract class FragmentRegistrationRelicsBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final ConstraintLayout clAreaChoose;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clCommonArea;

  @NonNull
  public final CustomConstraintLayout clDialogTop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etAreaRemark;

  /**
   * This is a binding of its own rather than a View: its fields reach the views inside the
   * included part-3 layout, and it arrives already built from that include's root view.
   */
  @NonNull
  public final LayoutRoomCheckDetailsPart3Binding layoutRoomCheckDetailsPart3;

  /**
   * Nested binding for the part-4 include, reached the same way as the part-3 field.
   */
  @NonNull
  public final LayoutRoomCheckDetailsPart4Binding layoutRoomCheckDetailsPart4;

  @NonNull
  public final LinearLayout llRemarkEdit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectableItemView selectableItemView;

  @NonNull
  public final CustomTextView tvAdd;

  @NonNull
  public final TextView tvDialogRoomNum;

  @NonNull
  public final TextView tvDialogRoomNumMsg;

  @NonNull
  public final TextView tvDialogRoomType;

  @NonNull
  public final TextView tvDialogRoomTypeMsg;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvRecordVoice;

  @NonNull
  public final TextView tvRoomNoteMsg;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvTestNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoiceMsg;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View veLine;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the field order exactly. The subclass passes array slots positionally, so
   * inserting or reordering a parameter would route views into fields of the wrong type and fail
   * at the casts.
   */
  protected FragmentRegistrationRelicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioRecordView audioRecordView, ConstraintLayout clAreaChoose,
      ConstraintLayout clAudio, ConstraintLayout clCommonArea, CustomConstraintLayout clDialogTop,
      ConstraintLayout clTop, EditText etAreaRemark,
      LayoutRoomCheckDetailsPart3Binding layoutRoomCheckDetailsPart3,
      LayoutRoomCheckDetailsPart4Binding layoutRoomCheckDetailsPart4, LinearLayout llRemarkEdit,
      NestedScrollView scrollView, SelectableItemView selectableItemView, CustomTextView tvAdd,
      TextView tvDialogRoomNum, TextView tvDialogRoomNumMsg, TextView tvDialogRoomType,
      TextView tvDialogRoomTypeMsg, TextView tvLocationLabel, TextView tvRecordVoice,
      TextView tvRoomNoteMsg, TextView tvRoomNum, TextView tvRoomType, TextView tvSelectArea,
      TextView tvTestNum, TextView tvType, TextView tvVoiceMsg, View veLine, View viewLine) {
    // Java requires the parent to run first; it records the root view and component before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.clAreaChoose = clAreaChoose;
    this.clAudio = clAudio;
    this.clCommonArea = clCommonArea;
    this.clDialogTop = clDialogTop;
    this.clTop = clTop;
    this.etAreaRemark = etAreaRemark;
    this.layoutRoomCheckDetailsPart3 = layoutRoomCheckDetailsPart3;
    this.layoutRoomCheckDetailsPart4 = layoutRoomCheckDetailsPart4;
    this.llRemarkEdit = llRemarkEdit;
    this.scrollView = scrollView;
    this.selectableItemView = selectableItemView;
    this.tvAdd = tvAdd;
    this.tvDialogRoomNum = tvDialogRoomNum;
    this.tvDialogRoomNumMsg = tvDialogRoomNumMsg;
    this.tvDialogRoomType = tvDialogRoomType;
    this.tvDialogRoomTypeMsg = tvDialogRoomTypeMsg;
    this.tvLocationLabel = tvLocationLabel;
    this.tvRecordVoice = tvRecordVoice;
    this.tvRoomNoteMsg = tvRoomNoteMsg;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomType = tvRoomType;
    this.tvSelectArea = tvSelectArea;
    this.tvTestNum = tvTestNum;
    this.tvType = tvType;
    this.tvVoiceMsg = tvVoiceMsg;
    this.veLine = veLine;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentRegistrationRelicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the result unattached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationRelicsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing null and false inflates the layout as a standalone tree that the caller must add to
    // a parent.
    return ViewDataBinding.<FragmentRegistrationRelicsBinding>inflateInternal(inflater, R.layout.fragment_registration_relics, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationRelicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationRelicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRegistrationRelicsBinding>inflateInternal(inflater, R.layout.fragment_registration_relics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationRelicsBinding bind(@NonNull View view) {
    // Wraps a view that already holds fragment_registration_relics instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationRelicsBinding bind(@NonNull View view, Object component) {
    // The cast holds because the binding class is looked up by the fragment_registration_relics
    // layout id passed here.
    return (FragmentRegistrationRelicsBinding)bind(component, view, R.layout.fragment_registration_relics);
  }
}
