/*
 * Wraps the view_voice_feedback layout, a LinearLayout root holding a RecordingListView, so
 * callers reach that list through the recordingListView field. inflate creates the layout and
 * passes its root to bind, which builds the instance only if that id resolves and otherwise throws
 * with its resource name.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.audio.RecordingListView;
import com.brarenia.xunjiestar.R;

public final class ViewVoiceFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecordingListView recordingListView;

  private ViewVoiceFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecordingListView recordingListView) {
    this.rootView = rootView;
    this.recordingListView = recordingListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attaching,
    // when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      // id is assigned before the lookup so that the failure path after the block can report it.
      id = R.id.recordingListView;
      RecordingListView recordingListView = ViewBindings.findChildViewById(rootView, id);
      if (recordingListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewVoiceFeedbackBinding((LinearLayout) rootView, recordingListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
