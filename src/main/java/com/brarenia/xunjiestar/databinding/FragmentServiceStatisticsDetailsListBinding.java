/*
 * Binds the single list view of the fragment_service_statistics_details_list layout. The inflate
 * overloads create the hierarchy and pass its root to bind. bind checks that rv_service_list
 * exists beneath that root before wrapping it together with the root.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * ServiceStatisticsDetailsList
 */
public final class FragmentServiceStatisticsDetailsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the only bound child, so a binding cannot exist without it. The caller must supply
     * the list's adapter and any other setup.
     */
    @NonNull
    public final RecyclerView rvServiceList;

    private FragmentServiceStatisticsDetailsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvServiceList) {
        this.rootView = rootView;
        this.rvServiceList = rvServiceList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceStatisticsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. The root is added to parent only when
     * attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static FragmentServiceStatisticsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_service_statistics_details_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceStatisticsDetailsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name after the block.
        int id;
        // With a single lookup, a break can only mean rv_service_list was not found, so the
        // exception message always names that id.
        missingId: {
            id = R.id.rv_service_list;
            RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceList == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new FragmentServiceStatisticsDetailsListBinding((ConstraintLayout) rootView, rvServiceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
