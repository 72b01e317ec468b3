/*
 * Checks a login name and a plain password against stored users. The name may be a username,
 * mobile number or email, and the check passes if any matching user's BCrypt hash accepts the
 * password.
 */
package com.syrorix.bootframe.service.authentication.impl;

import com.syrorix.bootframe.dao.common.QueryCondition;
import com.syrorix.bootframe.dao.mapper.user.UserMapper;
import com.syrorix.bootframe.model.user.User;
import com.syrorix.bootframe.service.authentication.AuthenticationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AuthenticationServiceImpl implements AuthenticationService {

    @Autowired
    private UserMapper userMapper;

    @Override
    public boolean checkUserLogin(String loginName, String password) {
        // Null, empty or whitespace-only names are refused before any query runs.
        if (!StringUtils.hasText(loginName)) {
            return false;
        }
        QueryCondition queryCondition = new QueryCondition(User.class);
        queryCondition.or().andEqualTo("username", loginName);
        queryCondition.or().andEqualTo("mobile", loginName);
        queryCondition.or().andEqualTo("email", loginName);
        // Several rows can match, such as one user's mobile equal to another's username; each is
        // tried in turn and the first hash match returns true.
        for (User user : userMapper.selectByCondition(queryCondition)) {
            if (new BCryptPasswordEncoder().matches(password, user.getPassword())) {
                return true;
            }
        }
        return false;
    }
}
