/*
 * Shows a title with optional content text, plus a confirm and a cancel button, and reports the
 * choice to an optional Callback. newInstance stores the title and content in the arguments
 * Bundle. onCreateView binds the view returned by the base class to LayoutDialogGolineBinding, and
 * each onStart reads the arguments back and fills the views, so binding must exist before onStart
 * runs. NewJDialogBuilder gathers the context, texts and callback, then creates and shows the
 * dialog in one call.
 */
package com.brarenia.xunjiestar.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.LayoutDialogGolineBinding;
import com.brarenia.xunjiestar.widget.BaseCustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewJDialog extends BaseCustomDialogFragment implements View.OnClickListener
{

	private static final String TITLE = "title";
	private String title;
	private static final String CONTENT = "content";
	private String content;
	public LayoutDialogGolineBinding binding;

	@Override
	public void onClick(View v) {
		// Confirm maps to secondClick and cancel to firstClick. Both buttons dismiss the dialog,
		// whether or not a callback is set.
		if(v.getId() == R.id.btn_confirm) {
			if(mCallback != null) {
				mCallback.secondClick();
			}
			dismiss();
		}else if(v.getId() == R.id.btn_cancel) {
			if(mCallback != null) {
				mCallback.firstClick();
			}
			dismiss();
		}
		// Runs for every click that reaches this listener, after any dismiss.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// bind throws NullPointerException if the view lacks a view that the layout binding
		// requires.
		binding = LayoutDialogGolineBinding.bind(view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Because this runs on every onStart, listeners and text are applied again each time the
		// dialog starts.
		initView();
	}

	private void initView() {
		// getArguments is non-null only if the dialog came from newInstance or had setArguments
		// called; otherwise this line throws.
		title = getArguments().getString(TITLE);
		content = getArguments().getString(CONTENT);
		binding.btnConfirm.setOnClickListener(this);
		binding.btnCancel.setOnClickListener(this);
		binding.tvTitle.setText(title);
		// Null, empty or whitespace-only content hides tvContent so it takes no space. The
		// one-argument newInstance leaves content null, so it always gives this case.
		if(content != null && !content.trim().isEmpty()) {
			binding.tvContent.setVisibility(View.VISIBLE);
			binding.tvContent.setText(content);
		}else {
			binding.tvContent.setVisibility(View.GONE);
		}
	}

	public static NewJDialog newInstance(String title, String content) {
		Bundle args = new Bundle();
		args.putString(TITLE, title);
		args.putString(CONTENT, content);
		NewJDialog fragment = new NewJDialog();
		fragment.setArguments(args);
		return fragment;
	}

	public static NewJDialog newInstance(String title) {
		Bundle args = new Bundle();
		args.putString(TITLE, title);
		NewJDialog fragment = new NewJDialog();
		fragment.setArguments(args);
		return fragment;
	}

	public interface Callback{
		void firstClick();
		void secondClick();
	}
	/**
	 * The callback is kept only in this field and not in the arguments. An instance recreated from
	 * its arguments therefore has no callback, and its buttons only dismiss.
	 */
	private Callback mCallback;

	public void setCallback(Callback callback) {
		mCallback = callback;
	}

	@Override
	public int getRootViewResId() {
		return R.layout.layout_dialog_goline;
	}

	public static class NewJDialogBuilder{
	    private Object context;
		private String title;
		private String content;
		private Callback callback;
		public NewJDialogBuilder context(Object context){
			this.context = context;
			return this;
		}

        public NewJDialogBuilder title(String title){
			this.title = title;
			return this;
		}
		public NewJDialogBuilder content(String content){
			this.content = content;
			return this;
		}
		public NewJDialogBuilder callback(Callback callback){
			this.callback = callback;
			return this;
		}
		public NewJDialog build(){
			// A context that is neither a FragmentActivity nor a Fragment, including null, makes
			// build return null without showing anything.
			FragmentManager fragmentManager = null;
			if(context instanceof FragmentActivity) {
				fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
			}else if(context instanceof Fragment) {
				// Inside a Fragment, the child manager attaches the dialog to that fragment rather
				// than to its activity.
				fragmentManager = ((Fragment) context).getChildFragmentManager();
			}else {
				return null;
			}
			NewJDialog newJDialog = NewJDialog.newInstance(title, content);
			newJDialog.setCallback(callback);
			// The tag is the context class's toString, "class " followed by its full name, so
			// dialogs shown from the same class share a tag.
			newJDialog.show(fragmentManager, context.getClass().toString());
			return newJDialog;
		}
	}
}
