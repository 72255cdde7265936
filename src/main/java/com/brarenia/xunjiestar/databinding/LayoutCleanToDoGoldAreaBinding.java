/*
 * Gives typed access to the cleaning to-do panel: three ConstraintLayout groups, an image, seven
 * TextViews and four plain Views, all checked present before a holder exists. Callers either
 * inflate, which creates the view and calls bind, or bind an existing root directly. bind looks up
 * all fifteen IDs in constructor order inside a labeled block. Any miss leaves the block with that
 * ID kept for the exception message.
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

public final class LayoutCleanToDoGoldAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among rootView's descendants by the ID cl, so it is a child container, not the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAlreadyClean;

  @NonNull
  public final ConstraintLayout clGoldStatics;

  @NonNull
  public final ImageView ivCleanStatistics;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCheckToDo;

  @NonNull
  public final TextView tvCheckToDoNum;

  @NonNull
  public final TextView tvCleanAlready;

  @NonNull
  public final TextView tvCleanDone;

  @NonNull
  public final TextView tvCleanDoneNum;

  @NonNull
  public final TextView tvCleanToDo;

  /**
   * The four view_line fields are typed as plain View, so their lookups accept any widget type
   * with those IDs.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private, so the only way to get a holder is through bind, which supplies all sixteen non-null
   * views.
   */
  private LayoutCleanToDoGoldAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clAlreadyClean,
      @NonNull ConstraintLayout clGoldStatics, @NonNull ImageView ivCleanStatistics,
      @NonNull TextView textView3, @NonNull TextView tvCheckToDo, @NonNull TextView tvCheckToDoNum,
      @NonNull TextView tvCleanAlready, @NonNull TextView tvCleanDone,
      @NonNull TextView tvCleanDoneNum, @NonNull TextView tvCleanToDo, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.cl = cl;
    this.clAlreadyClean = clAlreadyClean;
    this.clGoldStatics = clGoldStatics;
    this.ivCleanStatistics = ivCleanStatistics;
    this.textView3 = textView3;
    this.tvCheckToDo = tvCheckToDo;
    this.tvCheckToDoNum = tvCheckToDoNum;
    this.tvCleanAlready = tvCleanAlready;
    this.tvCleanDone = tvCleanDone;
    this.tvCleanDoneNum = tvCleanDoneNum;
    this.tvCleanToDo = tvCleanToDo;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not the inner cl container.
    return rootView;
  }

  @NonNull
  public static LayoutCleanToDoGoldAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached panel; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanToDoGoldAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attachToRoot false keeps the inflated root as
    // the returned view. Attaching is done by hand so that bind gets the panel root, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_clean_to_do_gold_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanToDoGoldAreaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_already_clean;
      ConstraintLayout clAlreadyClean = ViewBindings.findChildViewById(rootView, id);
      if (clAlreadyClean == null) {
        break missingId;
      }

      id = R.id.cl_gold_statics;
      ConstraintLayout clGoldStatics = ViewBindings.findChildViewById(rootView, id);
      if (clGoldStatics == null) {
        break missingId;
      }

      id = R.id.iv_clean_statistics;
      // Typed lookups cast at the assignment, so a view with this ID of another class throws
      // ClassCastException rather than the missing-view exception.
      ImageView ivCleanStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanStatistics == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_check_to_do;
      TextView tvCheckToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckToDo == null) {
        break missingId;
      }

      id = R.id.tv_check_to_do_num;
      TextView tvCheckToDoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckToDoNum == null) {
        break missingId;
      }

      id = R.id.tv_clean_already;
      TextView tvCleanAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanAlready == null) {
        break missingId;
      }

      id = R.id.tv_clean_done;
      TextView tvCleanDone = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDone == null) {
        break missingId;
      }

      id = R.id.tv_clean_done_num;
      TextView tvCleanDoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDoneNum == null) {
        break missingId;
      }

      id = R.id.tv_clean_to_do;
      TextView tvCleanToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanToDo == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Lookups stop at the first miss. With both view_line and view_line3 absent, only view_line
      // is named, since view_line3 is never reached.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The root cast needs the panel root to be a ConstraintLayout; a different root throws
      // ClassCastException after all fifteen children were found.
      return new LayoutCleanToDoGoldAreaBinding((ConstraintLayout) rootView, cl, clAlreadyClean,
          clGoldStatics, ivCleanStatistics, textView3, tvCheckToDo, tvCheckToDoNum, tvCleanAlready,
          tvCleanDone, tvCleanDoneNum, tvCleanToDo, viewLine, viewLine2, viewLine3, viewLine4);
    }
    // For example, if only view_line4 is absent, every earlier lookup succeeds and the message is
    // "Missing required view with ID: com.brarenia.xunjiestar:id/view_line4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
