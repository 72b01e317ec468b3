/*
 * Lets the application run from main or be deployed as a WAR, where the servlet container calls
 * configure instead of main.
 */
package com.syrorix.bootframe;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;

@SpringBootApplication
public class ApplicationWar extends SpringBootServletInitializer {

    public static void main(String[] args) throws Exception {
        SpringApplication.run(ApplicationWar.class, args);
    }

    /**
     * The container's builder gets this class as its source, giving the same configuration as
     * running main.
     */
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return builder.sources(ApplicationWar.class);
    }

}
