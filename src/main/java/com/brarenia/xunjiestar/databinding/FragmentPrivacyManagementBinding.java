/*
 * Inflates the privacy management layout and binds nineteen required views: six ConstraintLayout
 * rows, five arrow ImageViews, five TextViews and three divider Views. Both inflate overloads end
 * in bind, which looks up each id in a fixed order inside a labeled block. The first lookup that
 * finds nothing leaves the block and throws, naming that id's resource. Only when all nineteen
 * views are found does bind call the private constructor, so every public field is non-null
 * afterwards. The root ConstraintLayout is kept privately and returned by getRoot.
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

public final class FragmentPrivacyManagementBinding implements ViewBinding {
  /**
   * The inflated layout root. It is not looked up by id: bind casts the passed view to
   * ConstraintLayout and stores it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six ConstraintLayout containers, each resolved by its own id in bind.
   */
  @NonNull
  public final ConstraintLayout clAppLicenseAgreement;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clPrivacyManagement;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clServiceAgreement;

  @NonNull
  public final ConstraintLayout clServicePrivacyPolicy;

  /**
   * Five arrow images numbered 1 to 5, each found separately, so all five ids must exist in the
   * layout.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  /**
   * Five text labels, looked up after all the images.
   */
  @NonNull
  public final TextView tvAppLicenseAgreement;

  @NonNull
  public final TextView tvPrivacyManagement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvServicePrivacyPolicy;

  /**
   * Three dividers numbered 2 to 4. Only these three ids are looked up, so no other divider in the
   * layout is bound.
   */
  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  /**
   * Takes the views in exactly the order bind passes them. Adding a view means changing bind's
   * lookup, this parameter list and the assignments together.
   */
  private FragmentPrivacyManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppLicenseAgreement, @NonNull ConstraintLayout clPrivacy,
      @NonNull ConstraintLayout clPrivacyManagement, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clServiceAgreement,
      @NonNull ConstraintLayout clServicePrivacyPolicy, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivArrow5, @NonNull TextView tvAppLicenseAgreement,
      @NonNull TextView tvPrivacyManagement, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvServiceAgreement, @NonNull TextView tvServicePrivacyPolicy,
      @NonNull View viewDivider2, @NonNull View viewDivider3, @NonNull View viewDivider4) {
    // Only assigns references. The nineteen null checks have already passed in bind.
    this.rootView = rootView;
    this.clAppLicenseAgreement = clAppLicenseAgreement;
    this.clPrivacy = clPrivacy;
    this.clPrivacyManagement = clPrivacyManagement;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clServiceAgreement = clServiceAgreement;
    this.clServicePrivacyPolicy = clServicePrivacyPolicy;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.tvAppLicenseAgreement = tvAppLicenseAgreement;
    this.tvPrivacyManagement = tvPrivacyManagement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvServicePrivacyPolicy = tvServicePrivacyPolicy;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_privacy_management, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException at this call.
      parent.addView(root);
    }
    // bind searches below the root, so attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block, which skips the return and reaches the throw
    // below. Later ids are then never looked up.
    missingId: {
      id = R.id.cl_app_license_agreement;
      // findChildViewById searches the root's descendants, not the root itself, so a match on the
      // root id alone would not count.
      ConstraintLayout clAppLicenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAppLicenseAgreement == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_privacy_management;
      ConstraintLayout clPrivacyManagement = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyManagement == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_service_agreement;
      ConstraintLayout clServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clServiceAgreement == null) {
        break missingId;
      }

      id = R.id.cl_service_privacy_policy;
      ConstraintLayout clServicePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clServicePrivacyPolicy == null) {
        break missingId;
      }

      // The five arrows are resolved in numeric order. If iv_arrow3 is missing, iv_arrow4 and
      // iv_arrow5 are never searched for.
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.tv_app_license_agreement;
      TextView tvAppLicenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLicenseAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_management;
      TextView tvPrivacyManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyManagement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_privacy_policy;
      TextView tvServicePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrivacyPolicy == null) {
        break missingId;
      }

      // Divider lookups come last, so a missing divider is reported only after all rows, images
      // and texts were found.
      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPrivacyManagementBinding((ConstraintLayout) rootView,
          clAppLicenseAgreement, clPrivacy, clPrivacyManagement, clPrivacyPolicy,
          clServiceAgreement, clServicePrivacyPolicy, ivArrow1, ivArrow2, ivArrow3, ivArrow4,
          ivArrow5, tvAppLicenseAgreement, tvPrivacyManagement, tvPrivacyPolicy,
          tvServiceAgreement, tvServicePrivacyPolicy, viewDivider2, viewDivider3, viewDivider4);
    }
    // id still holds the lookup that failed. For example, if only cl_privacy is missing, the
    // message names the cl_privacy resource in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
