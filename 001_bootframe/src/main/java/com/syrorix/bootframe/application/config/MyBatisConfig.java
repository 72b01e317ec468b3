/*
 * Turns on annotation-driven transactions, so @Transactional methods run in Spring-managed
 * transactions.
 */
package com.syrorix.bootframe.application.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableTransactionManagement
public class MyBatisConfig {
}
