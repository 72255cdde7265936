/*
 * Holds typed references to the views of the activity_ai_repair_detail layout, so an activity can
 * reach them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root that is already
 * inflated. bind resolves every required view by id. It then either builds the object in one
 * constructor call or throws, so a returned binding never has a null field.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Immutable once built: every field is final and is set only by the private constructor, and only
 * bind calls that constructor.
 */
public final class ActivityAiRepairDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final CustomTextView btnStartRepair;

  /**
   * Nested binding for the included title bar. It wraps the inc_header view, so the header's own
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutTitleBarBinding incHeader;

  @NonNull
  public final TextView maintainer;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView repairProject;

  @NonNull
  public final TextView repairSource;

  @NonNull
  public final TextView repairTime;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is already non-null.
   * The constructor does no checks of its own.
   */
  private ActivityAiRepairDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioDuration, @NonNull LinearLayout audioLayout,
      @NonNull SeekBar audioSeekBar, @NonNull LinearLayout bottomButtonsLayout,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnContact, @NonNull Button btnDetail,
      @NonNull CustomTextView btnStartRepair, @NonNull LayoutTitleBarBinding incHeader,
      @NonNull TextView maintainer, @NonNull LinearLayout messageLayout,
      @NonNull ImageView playButton, @NonNull TextView repairProject,
      @NonNull TextView repairSource, @NonNull TextView repairTime, @NonNull TextView roomNumber,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.audioDuration = audioDuration;
    this.audioLayout = audioLayout;
    this.audioSeekBar = audioSeekBar;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.btnCancel = btnCancel;
    this.btnContact = btnContact;
    this.btnDetail = btnDetail;
    this.btnStartRepair = btnStartRepair;
    this.incHeader = incHeader;
    this.maintainer = maintainer;
    this.messageLayout = messageLayout;
    this.playButton = playButton;
    this.repairProject = repairProject;
    this.repairSource = repairSource;
    this.repairTime = repairTime;
    this.roomNumber = roomNumber;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached to anything and the root's XML layout
   * params have no container to resolve against.
   */
  @NonNull
  public static ActivityAiRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view by hand afterwards. This way bind
   * gets the layout root itself rather than the parent that inflate would otherwise return. A
   * caller passing true must also pass a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAiRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order, and the labelled block lets any
   * failed lookup jump straight to the error path. id is assigned before every search, so after a
   * break it still holds the id that was not found. For example, if the layout lacks roomNumber,
   * the fifteen earlier lookups succeed, id equals R.id.roomNumber at the break, and the exception
   * names that resource.
   */
  @NonNull
  public static ActivityAiRepairDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audioDuration;
      TextView audioDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioSeekBar;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.bottomButtonsLayout;
      LinearLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContact;
      LinearLayout btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnStartRepair;
      CustomTextView btnStartRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRepair == null) {
        break missingId;
      }

      id = R.id.inc_header;
      // Fetched as a plain View because only its id is needed here. LayoutTitleBarBinding.bind
      // then turns it into the header's own binding.
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_incHeader = LayoutTitleBarBinding.bind(incHeader);

      id = R.id.maintainer;
      TextView maintainer = ViewBindings.findChildViewById(rootView, id);
      if (maintainer == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.repairProject;
      TextView repairProject = ViewBindings.findChildViewById(rootView, id);
      if (repairProject == null) {
        break missingId;
      }

      id = R.id.repairSource;
      TextView repairSource = ViewBindings.findChildViewById(rootView, id);
      if (repairSource == null) {
        break missingId;
      }

      id = R.id.repairTime;
      TextView repairTime = ViewBindings.findChildViewById(rootView, id);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityAiRepairDetailBinding((ConstraintLayout) rootView, audioDuration,
          audioLayout, audioSeekBar, bottomButtonsLayout, btnCancel, btnContact, btnDetail,
          btnStartRepair, binding_incHeader, maintainer, messageLayout, playButton, repairProject,
          repairSource, repairTime, roomNumber, scrollView);
    }
    // Reached only through a break. It converts the numeric id into its resource name, so the
    // message says which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
