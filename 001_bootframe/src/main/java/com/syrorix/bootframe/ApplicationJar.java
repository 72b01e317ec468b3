/*
 * Starts the application as a standalone Spring Boot process, scanning components from this
 * package downward.
 */
package com.syrorix.bootframe;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ApplicationJar {

    public static void main(String[] args) throws Exception {
        SpringApplication.run(ApplicationJar.class, args);
    }
}
