/*
 * Keeps a data source name per thread in a ThreadLocal; set it before database work and clear it
 * afterwards to fall back to the default source.
 */
package com.syrorix.bootframe.application.datasource.dynamic;

/**
 * 保存当前线程使用的数据源名称
 */
public class DynamicDataSourceContextHolder {

    private static final ThreadLocal<String> contextHolder = new ThreadLocal<String>();

    public static void setDataSourceType(String dataSourceType) {
        contextHolder.set(dataSourceType);
    }

    public static String getDataSourceType() {
        return contextHolder.get();
    }

    public static void clearDataSourceType() {
        contextHolder.remove();
    }
}
