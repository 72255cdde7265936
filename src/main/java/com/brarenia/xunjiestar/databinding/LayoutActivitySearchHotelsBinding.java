/*
 * Gives typed access to the views of the hotel search layout: a back icon, title, search bar with
 * a keyword box, a record area with a clear action, and a refreshable list. Static factories
 * either inflate the layout or wrap an existing view of it. Each short overload adds the default
 * binding component and delegates to the overload that passes this layout's id to the library. The
 * concrete subclass sets all eleven fields once in the protected constructor.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutActivitySearchHotelsBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clEdtHotel;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClearableEditText edtHotelKeyword;

  /**
   * Typed as the constraint layout library's image view rather than a plain ImageView, so its
   * extra attributes remain reachable through this field.
   */
  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * The root container of the layout, exposed here as a field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRoomManager;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvHotelCancel;

  @NonNull
  public final TextView tvSwitchTitle;

  /**
   * The parameter order must match the order in which the subclass reads its slot array, because
   * each cast lands in the parameter at the same position.
   */
  protected LayoutActivitySearchHotelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomConstraintLayout clEdtHotel, ConstraintLayout clSearch,
      ClearableEditText edtHotelKeyword, ImageFilterView ivBack, LinearLayout llRecord,
      ConstraintLayout main, SmartRefreshLayout refreshLayout, RecyclerView rvRoomManager,
      TextView tvClear, TextView tvHotelCancel, TextView tvSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdtHotel = clEdtHotel;
    this.clSearch = clSearch;
    this.edtHotelKeyword = edtHotelKeyword;
    this.ivBack = ivBack;
    this.llRecord = llRecord;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvRoomManager = rvRoomManager;
    this.tvClear = tvClear;
    this.tvHotelCancel = tvHotelCancel;
    this.tvSwitchTitle = tvSwitchTitle;
  }

  /**
   * Inflates under the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static LayoutActivitySearchHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivitySearchHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the library with this layout's id; the component may be null.
    return ViewDataBinding.<LayoutActivitySearchHotelsBinding>inflateInternal(inflater, R.layout.layout_activity_search_hotels, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivitySearchHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivitySearchHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false flag return a detached root that the caller must place itself.
    return ViewDataBinding.<LayoutActivitySearchHotelsBinding>inflateInternal(inflater, R.layout.layout_activity_search_hotels, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout.
   */
  public static LayoutActivitySearchHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivitySearchHotelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is cast to this type.
    return (LayoutActivitySearchHotelsBinding)bind(component, view, R.layout.layout_activity_search_hotels);
  }
}
