/*
 * Registers a Spring service bean that implements the method-less UserService and holds a
 * UserMapper field.
 */
package com.syrorix.bootframe.service.user.impl;

import com.syrorix.bootframe.dao.mapper.user.UserMapper;
import com.syrorix.bootframe.service.user.UserService;

import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    private UserMapper userMapper;

}
