package com.brarenia.xunjiestar.repository.local;

import com.brarenia.xunjiestar.repository.response.SignInResponse;

/** Keeps the signed-in user's data. */
public interface ILocalRepositoryHelper {

    void saveLoginData(SignInResponse login);

    void cleanCookie();
}
