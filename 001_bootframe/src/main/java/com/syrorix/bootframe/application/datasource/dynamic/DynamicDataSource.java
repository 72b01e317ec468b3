/*
 * Sends each connection request to the target data source whose key the context holder returns at
 * that moment, or to the default target when that key is null.
 */
package com.syrorix.bootframe.application.datasource.dynamic;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 动态切换数据源
 */
public class DynamicDataSource extends AbstractRoutingDataSource {

    @Override
    protected Object determineCurrentLookupKey() {
        return DynamicDataSourceContextHolder.getDataSourceType();
    }
}
