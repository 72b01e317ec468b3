/*
 * Imports the dynamic data source registrar so that its data source beans are registered when the
 * context starts.
 */
package com.syrorix.bootframe.application.config;

import com.syrorix.bootframe.application.datasource.dynamic.DynamicDataSourceRegister;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(DynamicDataSourceRegister.class)
public class DataSourceConfig {
}
