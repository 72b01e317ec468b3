package com.syrorix.bootframe.dao.mapper.user;

import com.syrorix.bootframe.model.user.User;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UserMapper {

    public User getUser();
}
