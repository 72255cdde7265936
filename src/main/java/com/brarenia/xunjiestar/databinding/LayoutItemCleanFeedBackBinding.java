/*
 * Binds layout_item_clean_feed_back, whose LinearLayout root holds two recycler views, a
 * MediaTabSwitcher, text views and three included sections. Each included section is itself bound
 * with LayoutItemCleanFeedBackInnerBinding, so the outer binding exposes nested bindings rather
 * than raw views for them. bind walks the ids in a fixed order, descending into each included
 * section as soon as it is found, and returns a binding only when every outer view and every inner
 * view exists.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

public final class LayoutItemCleanFeedBackBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike the inner bindings, whose roots are ConstraintLayouts;
   * getRoot returns this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAudioBc;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  /**
   * Nested binding for one included section; its views are reached as layoutItemAudioFb.tvTitle
   * and so on, and each of the three sections holds its own separate set.
   */
  @NonNull
  public final LayoutItemCleanFeedBackInnerBinding layoutItemAudioFb;

  @NonNull
  public final LayoutItemCleanFeedBackInnerBinding layoutItemImgeFb;

  @NonNull
  public final LayoutItemCleanFeedBackInnerBinding layoutItemImgeReasopn;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvImageFeedback;

  @NonNull
  public final TextView tvCheckFeedback;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final View viewLine;

  private LayoutItemCleanFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAudioBc, @NonNull MediaTabSwitcher feedbackTabLayout,
      @NonNull LayoutItemCleanFeedBackInnerBinding layoutItemAudioFb,
      @NonNull LayoutItemCleanFeedBackInnerBinding layoutItemImgeFb,
      @NonNull LayoutItemCleanFeedBackInnerBinding layoutItemImgeReasopn,
      @NonNull RecyclerView rvAudio, @NonNull RecyclerView rvImageFeedback,
      @NonNull TextView tvCheckFeedback, @NonNull TextView tvNotes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAudioBc = clAudioBc;
    this.feedbackTabLayout = feedbackTabLayout;
    this.layoutItemAudioFb = layoutItemAudioFb;
    this.layoutItemImgeFb = layoutItemImgeFb;
    this.layoutItemImgeReasopn = layoutItemImgeReasopn;
    this.rvAudio = rvAudio;
    this.rvImageFeedback = rvImageFeedback;
    this.tvCheckFeedback = tvCheckFeedback;
    this.tvNotes = tvNotes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCleanFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation attaches via addView only when attachToParent is true, so parent must be non-null
   * then; bind runs on the root whether it was attached or not.
   */
  @NonNull
  public static LayoutItemCleanFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_clean_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCleanFeedBackBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_audio_bc;
      ConstraintLayout clAudioBc = ViewBindings.findChildViewById(rootView, id);
      if (clAudioBc == null) {
        break missingId;
      }

      id = R.id.feedbackTabLayout;
      MediaTabSwitcher feedbackTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTabLayout == null) {
        break missingId;
      }

      // The included section is first found as a plain View by its include id, then handed to the
      // inner bind below.
      id = R.id.layout_item_audio_fb;
      View layoutItemAudioFb = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemAudioFb == null) {
        break missingId;
      }
      // The inner bind searches only within this section, so the same inner ids in the three
      // sections resolve to different views; if an inner view is missing, the inner bind throws
      // its own NullPointerException naming that inner id, not an id from this method.
      LayoutItemCleanFeedBackInnerBinding binding_layoutItemAudioFb = LayoutItemCleanFeedBackInnerBinding.bind(layoutItemAudioFb);

      id = R.id.layout_item_imge_fb;
      View layoutItemImgeFb = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemImgeFb == null) {
        break missingId;
      }
      LayoutItemCleanFeedBackInnerBinding binding_layoutItemImgeFb = LayoutItemCleanFeedBackInnerBinding.bind(layoutItemImgeFb);

      // Third section; a failure in any earlier inner bind has already thrown, so later ids are
      // never checked.
      id = R.id.layout_item_imge_reasopn;
      View layoutItemImgeReasopn = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemImgeReasopn == null) {
        break missingId;
      }
      LayoutItemCleanFeedBackInnerBinding binding_layoutItemImgeReasopn = LayoutItemCleanFeedBackInnerBinding.bind(layoutItemImgeReasopn);

      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.rv_image_feedback;
      RecyclerView rvImageFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvImageFeedback == null) {
        break missingId;
      }

      id = R.id.tv_check_feedback;
      TextView tvCheckFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFeedback == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups and all three inner
      // binds succeed.
      return new LayoutItemCleanFeedBackBinding((LinearLayout) rootView, clAudioBc, feedbackTabLayout,
          binding_layoutItemAudioFb, binding_layoutItemImgeFb, binding_layoutItemImgeReasopn,
          rvAudio, rvImageFeedback, tvCheckFeedback, tvNotes, viewLine);
    }
    // Reached only through break, so the message names an outer id; inner failures never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
