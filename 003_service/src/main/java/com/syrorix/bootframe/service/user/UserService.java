/*
 * Declares a user service contract with no methods.
 */
package com.syrorix.bootframe.service.user;

public interface UserService {
}
