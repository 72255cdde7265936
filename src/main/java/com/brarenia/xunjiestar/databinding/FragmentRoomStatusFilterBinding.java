/*
 * Declares the typed holder for fragment_room_status_filter. It keeps one final reference per
 * id-bearing view: two ConstraintLayouts, an EditText, three ImageViews, a RecyclerView and two
 * TextViews. It also holds the nested binding of an included title bar. Each factory passes the
 * layout id to ViewDataBinding, which produces the concrete subclass, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Instances come only from the static factories; the protected constructor sets each final field
 * once.
 */
public abstract class FragmentRoomStatusFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icConfirm;

  @NonNull
  public final ImageView icReset;

  @NonNull
  public final RecyclerView rvRoomFilterList;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Nested binding for the included title bar; the subclass passes null when the include's slot is
   * empty.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvAlreadySelect;

  @NonNull
  public final TextView tvAlreadySelect2;

  /**
   * Argument order decides which view lands in which field, so a subclass must pass the views in
   * exactly this order.
   */
  protected FragmentRoomStatusFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clResult, ConstraintLayout clSearch, EditText etSearch,
      ImageView icConfirm, ImageView icReset, RecyclerView rvRoomFilterList, ImageView searchIcon,
      LayoutTitleBarBinding titleContent, TextView tvAlreadySelect, TextView tvAlreadySelect2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clResult = clResult;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.icConfirm = icConfirm;
    this.icReset = icReset;
    this.rvRoomFilterList = rvRoomFilterList;
    this.searchIcon = searchIcon;
    this.titleContent = titleContent;
    this.tvAlreadySelect = tvAlreadySelect;
    this.tvAlreadySelect2 = tvAlreadySelect2;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, and the return value is still
   * this binding, not root.
   */
  @NonNull
  public static FragmentRoomStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomStatusFilterBinding>inflateInternal(inflater, R.layout.fragment_room_status_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentRoomStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomStatusFilterBinding>inflateInternal(inflater, R.layout.fragment_room_status_filter, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_room_status_filter instead of creating one.
   */
  public static FragmentRoomStatusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomStatusFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentRoomStatusFilterBinding)bind(component, view, R.layout.fragment_room_status_filter);
  }
}
