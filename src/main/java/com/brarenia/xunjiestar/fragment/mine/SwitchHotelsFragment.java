/*
 * Lists the roles the signed-in employee can switch between and performs the switch. The list
 * comes from the local cache when it has entries, and from a network request otherwise. A
 * SWICTCH_ROLE event carrying a list index triggers getRoleInfo, which fetches that role's
 * permissions, stores the chosen role at the head of the list and in local storage, finishes the
 * activity and posts SWICTCH_ROLE_SUCCESS. The adapter and every step share roleList, so it is
 * changed in place, never replaced.
 */
package com.brarenia.xunjiestar.fragment.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.SwitchHotelsAndJobsAdapter;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.databinding.FragmentMineSwitchHotelsBinding;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.PermissionRoleListReqModel;
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp;
import com.brarenia.xunjiestar.repository.response.PermissRoletResp;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.brarenia.xunjiestar.viewmodel.SwitchHotelsVM;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SwitchHotelsFragment extends BaseNormalFragment {
    private static final String TAG = "SwitchHotelsFragment";
    private FragmentMineSwitchHotelsBinding binding;
    private SwitchHotelsVM vm;
    /**
     * The adapter holds this same list object, so additions and reordering appear after
     * notifyDataSetChanged.
     */
    private List<PermissRoleListResp> roleList;
    private SwitchHotelsAndJobsAdapter adapter;
    public SwitchHotelsFragment(){
        super();
        vm = new SwitchHotelsVM();
        roleList = new ArrayList<>();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMineSwitchHotelsBinding.bind(v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates the adapter, and getPermissionRoleList calls notifyDataSetChanged on
        // it, so this order must hold.
        initView();
        initLiveData();
        getPermissionRoleList();
    }

    private void initLiveData() {
        // The fragment is passed as the lifecycle owner; the Integer carried by the event is
        // treated as an index into roleList.
        LiveEventBus.get().with("SWICTCH_ROLE", Integer.class).observe(
                this, index -> {
                    getRoleInfo(index);
                }
        );
    }

    private void getPermissionRoleList() {
        List<PermissRoleListResp> permissRoleListRespList = LocalRepositoryHelper.getInstance().getRoleList();
        // A non-empty cache skips both the request and the loading indicator.
        if (!permissRoleListRespList.isEmpty()){
            roleList.addAll(permissRoleListRespList);
            adapter.notifyDataSetChanged();
            return;
        }
        showLoading();
        PermissionRoleListReqModel reqModel = new PermissionRoleListReqModel();
        // Needs a stored sign-in response with employee info; the employee number selects whose
        // roles are requested.
        SignInResponse.EmployeeInfoBean employeeInfo = LocalRepositoryHelper.getInstance().getSignInResponse().getEmployeeInfo();
        reqModel.setPermissionType("0");
        reqModel.setEmpNo(employeeInfo.getEmployeeNum());
        UserRepositoryImp.getInstance().getPermissionRoleList(reqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<PermissRoleListResp>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PermissRoleListResp>> data) {
                        LocalRepositoryHelper.getInstance().setRoleList(roleList);
                        roleList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        // hideLoading pairs with the showLoading above on both the success and
                        // failure paths.
                        hideLoading();
                    }

                    @Override
                    public void onFail(BaseResponse<List<PermissRoleListResp>> data) {
                        hideLoading();
                    }
                });
    }

    public void getRoleInfo(Integer index){
        // The index must lie within roleList; an out-of-range value throws before any request is
        // sent or loading is shown.
        PermissRoleListResp permissRoleListResp = roleList.get(index);
        showLoading();
        PermissionRoleReqModel reqModel = new PermissionRoleReqModel();
        // The request copies the chosen entry's employee, hotel, post and role fields unchanged,
        // along with the same permission type literal used for the list request.
        reqModel.setEmpNo(permissRoleListResp.getEmpNo());
        reqModel.setHotelNo(permissRoleListResp.getHotelNo());
        reqModel.setPermissionType("0");
        reqModel.setPostCode(permissRoleListResp.getPostCode());
        reqModel.setPostName(permissRoleListResp.getPostName());
        reqModel.setRoleCodes(permissRoleListResp.getRoleCode());
        reqModel.setRoleIds(permissRoleListResp.getRoleId());
        UserRepositoryImp.getInstance().getPermissionRoleInfo(reqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<PermissRoletResp>>() {
                    @Override
                    public void onSuccess(BaseResponse<PermissRoletResp> data) {
                        Log.i(TAG, "onSuccess: ");
                        // The role is saved before the activity finishes and the success event is
                        // posted, so anything reacting to that event can read the new role from
                        // local storage.
                        saveRoleData(index, permissRoleListResp, data.getData());
                        hideLoading();
                        getActivity().finish();
                        LiveEventBus.get().with("SWICTCH_ROLE_SUCCESS").postValue(null);
                    }

                    @Override
                    public void onFail(BaseResponse<PermissRoletResp> data) {
                        Log.i(TAG, "fail: ");
                        hideLoading();
                    }
                });
    }

    private void saveRoleData(Integer index, PermissRoleListResp permissRoleListResp, PermissRoletResp permissRoletResp) {
        // Every flag is cleared first so that exactly one entry ends up selected.
        for (PermissRoleListResp item : roleList) {
            item.setSelected(false);
        }
        PermissRoleListResp listResp = roleList.get(index);
        listResp.setSelected(true);
        // The chosen entry moves to the front: with [A, B, C] and index 2, the list becomes [C, A,
        // B] with only C selected, and this order is what the cache stores for the next visit.
        roleList.remove(listResp);
        roleList.add(0,listResp);
        LocalRepositoryHelper.getInstance().setRoleList(roleList);
        // permissRoleListResp was read from roleList at the same index when the request was built.
        LocalRepositoryHelper.getInstance().setRole(permissRoleListResp);
        // Stores the permissions the server returned for the selected role.
        LocalRepositoryHelper.getInstance().setRolePermiss(permissRoletResp);
    }

    private void initView() {
        adapter = new SwitchHotelsAndJobsAdapter(getActivity(), roleList);
        binding.rvRoomManager.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 15 dp spacing is converted to pixels for the current screen density.
        binding.rvRoomManager.addItemDecoration(new SpacesItemDecoration(TypedValueUtils.dp2px(15, getActivity())));
        binding.rvRoomManager.setAdapter(adapter);
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_mine_switch_hotels;
    }

    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
