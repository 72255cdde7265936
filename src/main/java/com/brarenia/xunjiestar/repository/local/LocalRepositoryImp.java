/*
 * Maps each piece of local app state to a fixed key in the IPreference store from PreferenceImpl,
 * with a getter and setter per key. Values are plain strings or booleans; structured data arrives
 * already turned into JSON by LocalRepositoryHelper. A shared instance comes from getInstance, and
 * cleanData clears the store in one call.
 */
package com.brarenia.xunjiestar.repository.local;

import com.brarenia.commonlibrary.storage.IPreference;
import com.brarenia.commonlibrary.storage.PreferenceImpl;
import com.brarenia.xunjiestar.utils.Utils;

public class LocalRepositoryImp {

    private static final String ACCOUNT = "account";
    private static final String HAS_LOGIN = "hasLogin";

    private static final String AGREE_PRIVARE = "agree_privare";
    private static final String SIGNINDATA = "signInData";
    private static final String ROLEDATA = "roleData";
    private static final String ROLEPERMISS = "rolePermiss";
    private static final String VOICE_TOGGLE = "voice_toggle";
    private static final String STA_COLOR = "sta_color";

    private IPreference iPreference;
    private static final String BUILDING_DATA = "building_data";

    /**
     * Utils.getContext() must already return a context when the first instance is built, since the
     * preference store is opened here.
     */
    public LocalRepositoryImp() {
        iPreference = PreferenceImpl.getPreference(Utils.getContext());
    }

    /**
     * Created lazily on the first getInstance call; the constructor stays public, so new gives an
     * object apart from this shared one.
     */
    private static class Holder {
        private static final LocalRepositoryImp INSTANCE = new LocalRepositoryImp();
    }

    public static LocalRepositoryImp getInstance() {
        return LocalRepositoryImp.Holder.INSTANCE;
    }

    public String getAccount() {
        return iPreference.getString(ACCOUNT);
    }

    public void setAccount(String account) {
        iPreference.put(ACCOUNT, account);
    }

    public String getSignInData() {
        return iPreference.getString(SIGNINDATA);
    }

    public void setSignInData(String s) {
        iPreference.put(SIGNINDATA, s);
    }

    public String getRoleData() {
        return iPreference.getString(ROLEDATA);
    }

    public void setRoleData(String s) {
        iPreference.put(ROLEDATA, s);
    }

    public String getRolepermiss() {
        return iPreference.getString(ROLEPERMISS);
    }

    public void setRolepermiss(String s) {
        iPreference.put(ROLEPERMISS, s);
    }

    public boolean hasLogin() {
        return iPreference.getBoolean(HAS_LOGIN);
    }

    public void setHasLogin(boolean hasLogin) {
        iPreference.put(HAS_LOGIN, hasLogin);
    }

    public boolean getAgreePri() {
        return iPreference.getBoolean(AGREE_PRIVARE);
    }

    public void setAgreePri(boolean hasAgreePri) {
        iPreference.put(AGREE_PRIVARE, hasAgreePri);
    }

    /**
     * 获取播报语开关，未设置时默认开启
     */
    public boolean getVoiceToggle() {
        // contains separates a never-set key from a stored false, so only an explicit false turns
        // announcements off.
        if (iPreference.contains(VOICE_TOGGLE)) {
            return iPreference.getBoolean(VOICE_TOGGLE);
        } else {
            return true;
        }
    }

    public void setVoiceToggle(boolean toggle) {
        iPreference.put(VOICE_TOGGLE, toggle);
    }

    // 状态色
    public String getStaColor() {
        return iPreference.getString(STA_COLOR);
    }

    public void setStaColor(String s) {
        iPreference.put(STA_COLOR, s);
    }
    public void setBuildingData(String buildingList) {
        iPreference.put(BUILDING_DATA, buildingList);

    }
    public String getBuildingData() {
        return iPreference.getString(BUILDING_DATA);
    }

    /**
     * Delegates to IPreference.clear rather than removing keys one by one; once VOICE_TOGGLE is
     * gone, getVoiceToggle reports true again.
     */
    public void cleanData() {
        iPreference.clear();
    }

}
