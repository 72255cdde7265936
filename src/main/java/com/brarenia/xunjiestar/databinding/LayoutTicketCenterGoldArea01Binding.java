/*
 * Wraps one inflated layout resource and exposes its root ConstraintLayout plus sixteen child
 * views as final fields, so callers reach them without repeated id lookups. Both inflate overloads
 * build the view tree from the layout and hand it to bind. bind finds every required child by id
 * and fails at once with a NullPointerException that names the first id it cannot find. The fields
 * are set once in the private constructor and never change, so a binding stays tied to the tree it
 * was built from.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class LayoutTicketCenterGoldArea01Binding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clAlreadyClean;

    @NonNull
    public final ConstraintLayout clGoldStatics;

    @NonNull
    public final ConstraintLayout clMyOrder;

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

    @NonNull
    public final TextView tvTodayFinish;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    /**
     * Only bind calls this, after it has checked that every argument was found, so none of the
     * fields is ever null.
     */
    private LayoutTicketCenterGoldArea01Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clAlreadyClean, @NonNull ConstraintLayout clGoldStatics,
            @NonNull ConstraintLayout clMyOrder, @NonNull TextView textView3, @NonNull TextView tvCheckToDo,
            @NonNull TextView tvCheckToDoNum, @NonNull TextView tvCleanAlready, @NonNull TextView tvCleanDone,
            @NonNull TextView tvCleanDoneNum, @NonNull TextView tvCleanToDo, @NonNull TextView tvTodayFinish,
            @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
        this.rootView = rootView;
        this.cl = cl;
        this.clAlreadyClean = clAlreadyClean;
        this.clGoldStatics = clGoldStatics;
        this.clMyOrder = clMyOrder;
        this.textView3 = textView3;
        this.tvCheckToDo = tvCheckToDo;
        this.tvCheckToDoNum = tvCheckToDoNum;
        this.tvCleanAlready = tvCleanAlready;
        this.tvCleanDone = tvCleanDone;
        this.tvCleanDoneNum = tvCleanDoneNum;
        this.tvCleanToDo = tvCleanToDo;
        this.tvTodayFinish = tvTodayFinish;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static LayoutTicketCenterGoldArea01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTicketCenterGoldArea01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself, while parent still
        // supplies layout parameters for it. Attaching is done by hand just below, so the value
        // returned is always the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_ticket_center_gold_area_01, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all sixteen ids, such as one inflated from the same
     * layout elsewhere. rootView itself must be a ConstraintLayout, or the cast before the
     * constructor throws ClassCastException.
     */
    @NonNull
    public static LayoutTicketCenterGoldArea01Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is stored before its lookup so that, when a lookup returns null and the
            // break runs, id still holds the id that failed. For example, if cl and
            // cl_already_clean are found but cl_gold_statics is not, the method stops at the third
            // check and reports cl_gold_statics.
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

            id = R.id.cl_my_order;
            ConstraintLayout clMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (clMyOrder == null) {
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

            id = R.id.tv_today_finish;
            TextView tvTodayFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayFinish == null) {
                break missingId;
            }

            id = R.id.view_line;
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

            // Reached only when all sixteen lookups succeeded.
            return new LayoutTicketCenterGoldArea01Binding((ConstraintLayout) rootView, cl, clAlreadyClean,
                    clGoldStatics, clMyOrder, textView3, tvCheckToDo, tvCheckToDoNum, tvCleanAlready, tvCleanDone,
                    tvCleanDoneNum, tvCleanToDo, tvTodayFinish, viewLine, viewLine2, viewLine3, viewLine4);
        }
        // getResourceName turns the numeric id into its full resource name in package:id/entry
        // form, so the message ends with something like id/cl_gold_statics.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
