/*
 * Shows the details of one room as a vertical list spaced 10 dp apart. The room is passed as a
 * parcelable argument by newInstance and read in onViewCreated before the list is built, because
 * the adapter is given that room straight away. No presenter or view model is involved; the data
 * is shown once and not reloaded.
 */
package com.brarenia.xunjiestar.fragment.roomstatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.RoomStatusDetailAdapter;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.databinding.FragmentDialogRoomInfoBinding;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;

public class RoomStatusRoomInfoFragment extends BaseNormalFragment {
    private FragmentDialogRoomInfoBinding binding;
    /**
     * Set only from the arguments in initDate; it stays null if none were passed.
     */
    private  RoomInfoResp roomInfo;

    public RoomStatusRoomInfoFragment() {
    }

    /**
     * Stores the room under "roomInfo", the key initDate looks up.
     */
    public static RoomStatusRoomInfoFragment newInstance(RoomInfoResp roomInfo) {
        Bundle args = new Bundle();
        RoomStatusRoomInfoFragment fragment = new RoomStatusRoomInfoFragment();
        args.putParcelable("roomInfo", roomInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDialogRoomInfoBinding.bind(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede initView so the adapter receives the parsed room instead of null.
        initDate();
        initView();
    }

    private void initView() {
        RoomStatusDetailAdapter adapter = new RoomStatusDetailAdapter(getContext());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.addItemDecoration(
                new SpacesItemDecoration(TypedValueUtils.dp2px(10, getActivity())));
        binding.rv.setAdapter(adapter);
        // The whole room object goes to the adapter, which builds its rows from it.
        adapter.setContactList(roomInfo);
    }

    private void initDate() {
        if (getArguments() != null) {
            roomInfo = getArguments().getParcelable("roomInfo");
        }
    }

    @Override
    public int getRootViewResId() {
        // The root view from onCreateView is bound with FragmentDialogRoomInfoBinding, so this id
        // must name that layout.
        return R.layout.fragment_dialog_room_info;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

}
