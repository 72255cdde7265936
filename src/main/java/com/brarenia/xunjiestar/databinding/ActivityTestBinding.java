/*
 * Declares the typed view references of the activity_test layout for the data-binding library: an
 * audio recorder, a recording list, an image picker grid, two buttons, a media tab switcher and a
 * drawer container. The static factories form two tiers. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones pass a component to
 * ViewDataBinding, which inflates the layout and constructs the concrete subclass chosen for its
 * ID. Callers then read views from the public final fields instead of searching the tree.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.audio.AudioRecordView;
import com.brarenia.ui.audio.RecordingListView;
import com.brarenia.ui.cus.imgpicker.ImagePickerGridView;
import com.brarenia.ui.drawer.DrawerContainerLayout;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final Button btnImgSize;

  @NonNull
  public final Button btnTestList;

  @NonNull
  public final DrawerContainerLayout drawerContainer;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  @NonNull
  public final ImagePickerGridView imagePickerGridView;

  @NonNull
  public final RecordingListView recordingListView;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView audioRecordView, Button btnImgSize, Button btnTestList,
      DrawerContainerLayout drawerContainer, MediaTabSwitcher feedbackTabLayout,
      ImagePickerGridView imagePickerGridView, RecordingListView recordingListView) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.btnImgSize = btnImgSize;
    this.btnTestList = btnTestList;
    this.drawerContainer = drawerContainer;
    this.feedbackTabLayout = feedbackTabLayout;
    this.imagePickerGridView = imagePickerGridView;
    this.recordingListView = recordingListView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the globally registered component, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_test into root (optionally attaching) and returns
    // the binding that the library builds for that layout.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_test, because the library picks the binding class from the
    // layout ID and the cast relies on that.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
