/*
 * Makes the injected authentication service usable from a static method: once injection is done,
 * init stores this bean in a static field, and checkUserLogin calls the service through that
 * field, so it works only after Spring has initialized this component.
 */
package com.syrorix.bootframe.application.security;

import com.syrorix.bootframe.service.authentication.AuthenticationService;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

//通过@PostConstruct 和static来实现在静态方法中使用注入的服务
@Component
public class AuthenticationUtil {

    @Autowired
    private AuthenticationService authenticationService;

    //静态引用，供静态方法使用
    private static AuthenticationUtil authenticationUtilStatic;

    public void setAuthenticationService(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    //Spring启动的时候，会执行带有@PostConstruct注解的init方法
    @PostConstruct
    public void init() {
        AuthenticationUtil.authenticationUtilStatic = this;
        //使用静态变量代替 authenticationService，这样就可以注入到普通的static方法中了
        //正常情况下，将authenticationService加上 static 是无法注入的
        AuthenticationUtil.authenticationUtilStatic.authenticationService = authenticationService;
    }

    /**
     * Until init has run, the static field is null and this call throws NullPointerException;
     * otherwise it returns the service's answer for the given credentials.
     */
    public static boolean checkUserLogin(String username, String password) {
        return authenticationUtilStatic.authenticationService.checkUserLogin(username, password);
    }
}
