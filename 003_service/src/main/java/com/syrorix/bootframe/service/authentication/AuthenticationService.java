package com.syrorix.bootframe.service.authentication;

/**
 * 用户权限认证服务
 */
public interface AuthenticationService {

    /**
     * 验证用户登录
     *
     * @param loginName
     *            用户的登录名或手机号码、邮箱地址
     * @param password
     *            用户的登录密码
     * @return true or false
     */
    boolean checkUserLogin(String loginName, String password);

}
