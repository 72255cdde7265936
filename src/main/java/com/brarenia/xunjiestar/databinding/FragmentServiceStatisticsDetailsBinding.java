/*
 * Binds the nine views of the fragment_service_statistics_details layout to typed fields. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks each view up in a
 * fixed order and constructs the binding only if all are present; otherwise it throws with the
 * name of the first missing id. Callers then use the public fields and getRoot instead of
 * searching the hierarchy.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * ServiceStatisticsDetails
 */
public final class FragmentServiceStatisticsDetailsBinding implements ViewBinding {
    /**
     * The root is private and returned by getRoot. bind casts the incoming view to
     * ConstraintLayout, so any other root type fails with a ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final RecyclerView rvServiceTypeNumList;

    @NonNull
    public final RecyclerView rvServicedNumList;

    @NonNull
    public final TextView tvServiceNum;

    @NonNull
    public final TextView tvServiceType;

    @NonNull
    public final TextView tvServicedNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * The private constructor only stores references. Every argument comes from a successful
     * lookup in bind, which is why the fields can be declared non-null.
     */
    private FragmentServiceStatisticsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rvServiceTypeNumList,
            @NonNull RecyclerView rvServicedNumList, @NonNull TextView tvServiceNum, @NonNull TextView tvServiceType,
            @NonNull TextView tvServicedNum, @NonNull TextView tvTime, @NonNull View viewLine,
            @NonNull View viewLine2) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.rvServiceTypeNumList = rvServiceTypeNumList;
        this.rvServicedNumList = rvServicedNumList;
        this.tvServiceNum = tvServiceNum;
        this.tvServiceType = tvServiceType;
        this.tvServicedNum = tvServicedNum;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater itself never attaches. addView is called only when attachToParent is true, and
     * that case needs a non-null parent. A missing view still throws after the root has been
     * attached.
     */
    @NonNull
    public static FragmentServiceStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_service_statistics_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below, and the first missing id ends them. Example: if view_line is
     * absent, the seven earlier lookups succeed and the exception names view_line. view_line2 is
     * never checked in that case.
     */
    @NonNull
    public static FragmentServiceStatisticsDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name after the block.
        int id;
        missingId: {
            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.rv_service_type_num_list;
            RecyclerView rvServiceTypeNumList = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceTypeNumList == null) {
                break missingId;
            }

            id = R.id.rv_serviced_num_list;
            RecyclerView rvServicedNumList = ViewBindings.findChildViewById(rootView, id);
            if (rvServicedNumList == null) {
                break missingId;
            }

            id = R.id.tv_service_num;
            TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNum == null) {
                break missingId;
            }

            id = R.id.tv_service_type;
            TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceType == null) {
                break missingId;
            }

            id = R.id.tv_serviced_num;
            TextView tvServicedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvServicedNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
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

            // Reached only after all nine lookups succeed. The arguments must line up with the
            // constructor's parameter order, since same-typed views could otherwise be swapped
            // without any compile error.
            return new FragmentServiceStatisticsDetailsBinding((ConstraintLayout) rootView, clHeader,
                    rvServiceTypeNumList, rvServicedNumList, tvServiceNum, tvServiceType, tvServicedNum, tvTime,
                    viewLine, viewLine2);
        }
        // Converts the failing numeric id into its package:type/entry name for the message. This
        // throws Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
