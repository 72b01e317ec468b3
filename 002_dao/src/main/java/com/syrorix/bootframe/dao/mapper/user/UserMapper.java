/*
 * Mapper for User that adds a custom select to the inherited generic CRUD methods.
 */
package com.syrorix.bootframe.dao.mapper.user;

import com.syrorix.bootframe.dao.common.CommonMapper;
import com.syrorix.bootframe.model.user.User;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UserMapper extends CommonMapper<User> {

    /**
     * Returns the lowest-id row, or null when the table is empty.
     */
    @Select("select * from user order by id limit 1")
    public User getUser();
}
