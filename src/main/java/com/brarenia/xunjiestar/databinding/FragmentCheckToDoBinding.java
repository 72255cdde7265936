/*
 * Holds the three views of fragment_check_to_do (a FrameLayout, a TabLayout and a ViewPager2) as
 * final public fields, filled once by the subclass constructor. The static inflate overloads
 * inflate that layout through the base class's inflateInternal. The bind overloads fetch the
 * binding for a root that was already inflated. The forms without a component supply
 * DataBindingUtil's default component and forward to the deprecated forms.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarenia.xunjiestar.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.fragment_check_to_do. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentCheckToDoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flInnerFragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vgCheckToDo;

  protected FragmentCheckToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flInnerFragmentContainer, TabLayout tabLayout, ViewPager2 vgCheckToDo) {
    // The field count is handed on to the base class; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flInnerFragmentContainer = flInnerFragmentContainer;
    this.tabLayout = tabLayout;
    this.vgCheckToDo = vgCheckToDo;
  }

  @NonNull
  public static FragmentCheckToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters to the inflated
    // view without the view being added to it.
    return ViewDataBinding.<FragmentCheckToDoBinding>inflateInternal(inflater, R.layout.fragment_check_to_do, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<FragmentCheckToDoBinding>inflateInternal(inflater, R.layout.fragment_check_to_do, null, false, component);
  }

  /**
   * The view must be the root of a fragment_check_to_do inflation; the lookup goes by its layout tag.
   */
  public static FragmentCheckToDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckToDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing the binding class that the base lookup creates.
    return (FragmentCheckToDoBinding)bind(component, view, R.layout.fragment_check_to_do);
  }
}
