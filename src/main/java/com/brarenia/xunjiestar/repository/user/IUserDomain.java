/*
 * Declares the user-level operations, here only logout.
 */
package com.brarenia.xunjiestar.repository.user;

public interface IUserDomain {
    void logout();
}
