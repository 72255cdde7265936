/*
 * Lists the signed-in user's roles (hotel and post pairs) and switches the active role when a list
 * position arrives on the event bus. The role list comes from the local repository when it has
 * entries; otherwise it is fetched from the server with the signed-in employee number and then
 * cached. Switching a role requests that role's permissions, converts them into PermissionResp
 * entries, hands them to PermissionUpdater, saves the chosen role at the front of the list,
 * finishes the host activity and posts a success event. If the permission request fails, its code
 * and message are uploaded through a subscription held in a CompositeDisposable that is cleared
 * when the view is destroyed.
 */
package com.brarenia.xunjiestar.module.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.SwitchHotelsAndJobsAdapter;
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration;
import com.brarenia.xunjiestar.constant.PermissionResp;
import com.brarenia.xunjiestar.constant.PermissionUpdater;
import com.brarenia.xunjiestar.databinding.FragmentMineSwitchHotelsBinding;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq;
import com.brarenia.xunjiestar.repository.request.PermissionRoleListReqModel;
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel;
import com.brarenia.xunjiestar.repository.response.BaseData;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.PermissRoleListResp;
import com.brarenia.xunjiestar.repository.response.PermissRoletResp;
import com.brarenia.xunjiestar.repository.response.RolePermission;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.SwitchHotelsVM;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwitchHotelsFragment extends BaseNormalFragment {

    private static final String TAG = "SwitchHotelsFragment";
    private SwitchHotelsAndJobsAdapter adapter;
    private FragmentMineSwitchHotelsBinding binding;
    private SwitchHotelsVM vm = new SwitchHotelsVM();
    //角色
    private List<PermissRoleListResp> roleList = new ArrayList<>();
    /**
     * Holds only the error-upload subscription; the permission and role-list requests are not
     * added here.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout from getRootViewResId, so this only binds views
        // inside that existing root.
        binding = FragmentMineSwitchHotelsBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initLiveData();
        // Must come after initView: both branches of the load call adapter.notifyDataSetChanged,
        // and the adapter is created in initView.
        getPermissionRoleList();
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_mine_switch_hotels;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes any pending upload but keeps the container usable for a later view,
        // whereas dispose would make every later add dispose at once.
        disposables.clear();
    }

    private void initLiveData() {
        // The observer follows the view's lifecycle, not the fragment's. The posted value is used
        // directly as an index into roleList, so it must be in range.
        LiveEventBus.get()
                .with("SWICTCH_ROLE", Integer.class)
                .observe(getViewLifecycleOwner(), position -> {
                    getRoleInfo(position);
                });
    }


    /**
     * 接口获取角色列表
     */
    private void getPermissionRoleList() {
        List<PermissRoleListResp> list = LocalRepositoryHelper.getInstance().getRoleList();
        // A non-empty cache skips the network entirely, so the list shown is whatever was last
        // saved by setRoleList.
        if (!list.isEmpty()) {
            roleList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            showLoading();
            PermissionRoleListReqModel req = new PermissionRoleListReqModel();
            // Requires a stored sign-in response with employee info; the employee number
            // identifies whose roles are fetched.
            SignInResponse.EmployeeInfoBean bean = LocalRepositoryHelper.getInstance().getSignInResponse().getEmployeeInfo();
            req.setPermissionType("0");
            req.setEmpNo(bean.getEmployeeNum());
            UserRepositoryImp.getInstance()
                    .getPermissionRoleList(req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse<List<PermissRoleListResp>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<PermissRoleListResp>> listBaseResponse) {
                            // Appends the server list and caches the whole list, so the next visit
                            // takes the cache branch above.
                            roleList.addAll(listBaseResponse.getData());
                            LocalRepositoryHelper.getInstance().setRoleList(roleList);
                            adapter.notifyDataSetChanged();
                            hideLoading();
                        }

                        @Override
                        public void onFail(BaseResponse<List<PermissRoleListResp>> listBaseResponse) {
                            // On failure nothing is cached and the list stays empty, so the next
                            // visit asks the server again.
                            hideLoading();
                        }
                    });
        }
    }

    /**
     * Builds the permission request from the chosen entry's employee, hotel, post and role fields,
     * and on success applies the permissions and closes the screen.
     */
    public void getRoleInfo(Integer position) {
        // The position is used as given, so a value outside 0..size-1 throws before any request is
        // sent.
        PermissRoleListResp permissRoleListResp = roleList.get(position);
        showLoading();
        PermissionRoleReqModel req = new PermissionRoleReqModel();
        req.setEmpNo(permissRoleListResp.getEmpNo());
        req.setHotelNo(permissRoleListResp.getHotelNo());
        req.setPermissionType("0");
        req.setPostCode(permissRoleListResp.getPostCode());
        req.setPostName(permissRoleListResp.getPostName());
        req.setRoleCodes(permissRoleListResp.getRoleCode());
        req.setRoleIds(permissRoleListResp.getRoleId());
        UserRepositoryImp.getInstance()
                .getPermissionRoleInfo(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<PermissRoletResp>>() {
                    @Override
                    public void onSuccess(BaseResponse<PermissRoletResp> permiss) {
                        Log.i(TAG, "onSuccess: ");
                        List<PermissionResp> rolePermissionListConverted;
                        // A missing body or missing permission list becomes an empty list, so
                        // updateAll always receives a list and never null.
                        if (null == permiss.getData() || null == permiss.getData().getPermissionList()) {
                            rolePermissionListConverted = Collections.emptyList();
                        } else {
                            rolePermissionListConverted = new ArrayList<>();
                            for (RolePermission it : permiss.getData().getPermissionList()) {
                                String permissionCode = "";
                                String permissionName = "";

                                // A null element or null field yields empty strings instead of
                                // being skipped, so the converted list always has one entry per
                                // server element; e.g. three elements with one null give three
                                // entries, one of them ("", "").
                                if (null != it && null != it.getPermissionCode()) {
                                    permissionCode = it.getPermissionCode();
                                }

                                if (null != it && null != it.getPermissionName()) {
                                    permissionName = it.getPermissionName();
                                }

                                rolePermissionListConverted.add(new PermissionResp(permissionCode, permissionName));
                            }
                        }
                        PermissionUpdater.INSTANCE.updateAll(rolePermissionListConverted);
                        // Persisting happens after permissions are applied and before the activity
                        // is finished, so the saved role matches the applied permissions.
                        saveRoleData(position, permissRoleListResp, permiss.getData());
                        hideLoading();

                        //关闭门店页面
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        // Posted after finish with a null payload, so listeners only learn that a
                        // switch succeeded, not which role.
                        LiveEventBus
                                .get()
                                .with("SWICTCH_ROLE_SUCCESS")
                                .postValue(null);
                    }

                    @Override
                    public void onFail(BaseResponse<PermissRoletResp> permiss) {
                        Log.i(TAG, "fail: ");
                        hideLoading();
                        // Only a non-null response has a code and message to upload; otherwise the
                        // failure only clears the loading state.
                        if (permiss != null) {
                            //权限接口异常上传
                            String code = permiss.getCode();
                            String msg = permiss.getMsg();
                            upLoadErrorInfo(code, msg);
                        }
                    }
                });
    }

    /**
     * Marks one role selected and moves it to index 0, then saves list, role and permissions.
     * Example: roles [A, B, C] and position 2 leave A and B unselected, C selected, and the saved
     * list becomes [C, A, B].
     */
    private void saveRoleData(Integer position, PermissRoleListResp permissRoleListResp, PermissRoletResp data) {
        for (PermissRoleListResp it : roleList) {
            it.setSelected(false);
        }
        PermissRoleListResp checked = roleList.get(position);
        checked.setSelected(true);
        // remove(Object) deletes the first element equal to checked, and add(0, ...) puts it back
        // at the front, so the list size is unchanged.
        roleList.remove(checked);
        roleList.add(0, checked);
        // 保存角色
        LocalRepositoryHelper.getInstance().setRoleList(roleList);
        // Stores the entry captured when the request was made, and the permission data as
        // received, which may be null.
        LocalRepositoryHelper.getInstance().setRole(permissRoleListResp);
        LocalRepositoryHelper.getInstance().setRolePermiss(data);
    }

    private void initView() {
        adapter = new SwitchHotelsAndJobsAdapter(getActivity(), roleList);
        binding.rvRoomManager.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spacing is given in dp and converted to pixels so it scales with screen density.
        binding.rvRoomManager.addItemDecoration(new SpacesItemDecoration(Utils.dp2px(15)));
        binding.rvRoomManager.setAdapter(adapter);
    }
    //异常上传
    private void upLoadErrorInfo(String code, String msg) {
        ErrorInfoReq req = new ErrorInfoReq();
        req.setAppMk("获取权限-切换门店");
        req.setPhone(LocalRepositoryHelper.getInstance().getPhone());
        req.setCreateUser(LocalRepositoryHelper.getInstance().getEmployeeNum());
        req.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        req.setHotelName(LocalRepositoryHelper.getInstance().getHotelName());
        req.setInterfaceName("role/permission/list");
        req.setErrorType(code);
        req.setErrorDetail(msg);
        UserRepositoryImp.getInstance()
                .errorInfoUpload(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BaseData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the subscription lets onDestroyView cancel an upload still
                        // in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<BaseData> req) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
