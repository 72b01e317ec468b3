/*
 * Builds tk.mybatis query conditions from an example entity, first rewriting its empty-string
 * column properties to null so that equality matching via andEqualTo skips those fields instead of
 * matching blank values.
 */
package com.syrorix.bootframe.dao.common;

import java.util.Map;

import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;

import tk.mybatis.mapper.entity.Condition;
import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.entity.EntityTable;
import tk.mybatis.mapper.mapperhelper.EntityHelper;

public class QueryCondition extends Condition {
    public QueryCondition(Class<?> entityClass) {
        super(entityClass);
    }

    public QueryCondition(Class<?> entityClass, boolean exists) {
        super(entityClass, exists);
    }

    public QueryCondition(Class<?> entityClass, boolean exists, boolean notNull) {
        super(entityClass, exists, notNull);
    }

    /**
     * This mutates the caller's object in place before the criteria are built.
     */
    public void andExcludeEmptyEqualTo(Object param) {
        emptyToNull(param);
        createCriteria().andEqualTo(param);
    }

    public void emptyToNull(Object param) {
        MetaObject metaObject = SystemMetaObject.forObject(param);
        EntityTable table = EntityHelper.getEntityTable(param.getClass());
        Map<String, EntityColumn> propertyMap = table.getPropertyMap();
        String[] properties = metaObject.getGetterNames();
        for (String property : properties) {
            // Only properties mapped to entity columns are checked; other getters are ignored.
            if (propertyMap.get(property) != null) {
                Object value = metaObject.getValue(property);
                // Only the exact empty string is cleared, so whitespace-only values still filter.
                if ("".equals(value)) {
                    //出现空串，设置为null
                    metaObject.setValue(property, null);
                }
            }
        }
    }
}
