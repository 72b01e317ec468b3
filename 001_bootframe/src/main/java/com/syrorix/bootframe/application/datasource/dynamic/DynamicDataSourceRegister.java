/*
 * Registers, at startup, one bean definition named dataSource whose class is DynamicDataSource.
 * Spring injects the environment through setEnvironment before registerBeanDefinitions runs. That
 * method reads the comma-separated custom.datasource.names list and builds one source per name
 * from the url, username and password under its custom.datasource.<name>. prefix. It then builds
 * the default source from spring.datasource and hands both to the bean as properties.
 */
package com.syrorix.bootframe.application.datasource.dynamic;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.GenericBeanDefinition;
import org.springframework.boot.autoconfigure.jdbc.DataSourceBuilder;
import org.springframework.boot.bind.RelaxedPropertyResolver;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.util.StringUtils;

/**
 * 注册动态数据源：默认数据源读取spring.datasource，其他数据源读取custom.datasource
 */
public class DynamicDataSourceRegister implements ImportBeanDefinitionRegistrar, EnvironmentAware {

    private Environment environment;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata, BeanDefinitionRegistry registry) {
        Map<Object, Object> targetDataSources = new HashMap<Object, Object>();
        // If the names property is absent, the split yields an empty array, so only the default
        // source is registered.
        String names = environment.getProperty("custom.datasource.names");
        for (String name : StringUtils.commaDelimitedListToStringArray(names)) {
            // Each name becomes the lookup key; for ds1 the keys read are
            // custom.datasource.ds1.url, .username and .password, and a repeated name overwrites
            // the earlier entry.
            targetDataSources.put(name, buildDataSource("custom.datasource." + name + "."));
        }
        GenericBeanDefinition beanDefinition = new GenericBeanDefinition();
        beanDefinition.setBeanClass(DynamicDataSource.class);
        beanDefinition.getPropertyValues().add("defaultTargetDataSource", buildDataSource("spring.datasource."))
                .add("targetDataSources", targetDataSources);
        registry.registerBeanDefinition("dataSource", beanDefinition);
    }

    /**
     * The prefix must end with a dot because the resolver joins it directly to the bare keys url,
     * username and password.
     */
    private DataSource buildDataSource(String prefix) {
        RelaxedPropertyResolver resolver = new RelaxedPropertyResolver(environment, prefix);
        return DataSourceBuilder.create().url(resolver.getProperty("url"))
                .username(resolver.getProperty("username")).password(resolver.getProperty("password")).build();
    }
}
