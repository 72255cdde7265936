/*
 * Gives typed access to the views of the activity_build layout. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is
 * already its root. The overloads without a component use DataBindingUtil.getDefaultComponent.
 * Because the class is abstract, the object returned is always an instance of a subclass, which
 * passes the views it found to the protected constructor here.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.TitleLayout;

/**
 * Typed holder for the views of R.layout.activity_build. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityBuildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFrom;

  @NonNull
  public final ConstraintLayout clSelectRole;

  @NonNull
  public final ConstraintLayout clTo;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvBumen;

  @NonNull
  public final RecyclerView rvPersonRoomInfoList;

  @NonNull
  public final TitleLayout titleTl;

  @NonNull
  public final TextView tvCheckFinish;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvRole;

  /**
   * The views come in the same order as the fields above; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityBuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFrom, ConstraintLayout clSelectRole, ConstraintLayout clTo,
      EditText etSearch, RecyclerView rvBumen, RecyclerView rvPersonRoomInfoList,
      TitleLayout titleTl, TextView tvCheckFinish, TextView tvChooseNum, TextView tvDateFrom,
      TextView tvDateTo, TextView tvRole) {
    // The base class receives the root view and the binding component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFrom = clFrom;
    this.clSelectRole = clSelectRole;
    this.clTo = clTo;
    this.etSearch = etSearch;
    this.rvBumen = rvBumen;
    this.rvPersonRoomInfoList = rvPersonRoomInfoList;
    this.titleTl = titleTl;
    this.tvCheckFinish = tvCheckFinish;
    this.tvChooseNum = tvChooseNum;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvRole = tvRole;
  }

  @NonNull
  public static ActivityBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params, following LayoutInflater's rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildBinding>inflateInternal(inflater, R.layout.activity_build, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes from the XML
    // are not applied until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildBinding>inflateInternal(inflater, R.layout.activity_build, null, false, component);
  }

  /**
   * The view must be the root of a activity_build inflation; the lookup goes by its layout tag.
   */
  public static ActivityBuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildBinding bind(@NonNull View view, @Nullable Object component) {
    // The component, which may be null, is passed to ViewDataBinding.bind together with the layout
    // id used for the tag lookup.
    return (ActivityBuildBinding)bind(component, view, R.layout.activity_build);
  }
}
