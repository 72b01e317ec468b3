/*
 * Generic CRUD contract for an entity type T. It offers single and batch saves, plus deletes and
 * lookups by id, by a string of ids, by one field value or by a QueryCondition.
 */
package com.syrorix.bootframe.service.common;

import com.syrorix.bootframe.dao.common.QueryCondition;

import java.util.List;

import org.apache.ibatis.exceptions.TooManyResultsException;

public interface Service<T> {

  void save(T t);

  void save(List<T> ts);

  void deleteById(Integer id);

  void deleteByIds(String ids);

  void update(T t);

  T findById(Integer id);

  /**
   * Declares MyBatis's TooManyResultsException for when more than one row matches.
   */
  T findBy(String fieldName, Object value) throws TooManyResultsException;

  List<T> findByIds(String ids);

  List<T> findByCondition(QueryCondition queryCondition);

  List<T> findAll();
}
