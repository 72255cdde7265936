/*
 * Declares the typed holder for layout_test_activity, which has two buttons, a text field and an
 * included title bar, along with the static ways to get one. Every inflate overload ends in the
 * base class's inflateInternal with this layout id, and the overloads without a component fill in
 * the default one. bind goes through the base lookup by the root's layout tag and casts the
 * result. The fields are filled only by the subclass constructor, which passes the views by
 * position.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.layout_test_activity. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class LayoutTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final EditText editText;

  /**
   * Holds the included title bar as its own binding rather than as a plain view, so its inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * The view arguments are positional: the subclass passes them in the order button, button1,
   * editText, titleContent, so reordering parameters means reordering its arguments too.
   */
  protected LayoutTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button1, EditText editText, LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button1 = button1;
    this.editText = editText;
    this.titleContent = titleContent;
  }

  @NonNull
  public static LayoutTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the four-argument form give the same result when
    // that default is passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTestActivityBinding>inflateInternal(inflater, R.layout.layout_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root is never attached; the caller adds it where
    // needed.
    return ViewDataBinding.<LayoutTestActivityBinding>inflateInternal(inflater, R.layout.layout_test_activity, null, false, component);
  }

  /**
   * The view must be the root of a layout_test_activity inflation; the lookup goes by its layout tag.
   */
  public static LayoutTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast takes whatever binding the base lookup returns for this layout id on the given
    // view.
    return (LayoutTestActivityBinding)bind(component, view, R.layout.layout_test_activity);
  }
}
