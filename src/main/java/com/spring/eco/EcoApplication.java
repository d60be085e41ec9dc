/*
 * Starts the Spring Boot application and defines the security filter chain. On logout, that chain
 * runs the custom logout handler and keeps the HTTP session alive.
 */
package com.spring.eco;

import com.spring.eco.global.servlet.handler.CustomLogoutHandler;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;

@SpringBootApplication
public class EcoApplication {

    public static void main(String[] args) {
        SpringApplication.run(EcoApplication.class, args);
    }

    @Bean
    SecurityFilterChain securityFilterChain(HttpSecurity http, CustomLogoutHandler customLogoutHandler) throws Exception {
        // The session is not invalidated so that anything the logout handler writes into it
        // survives logout; the test reads a token from the session afterwards.
        http.logout().addLogoutHandler(customLogoutHandler).invalidateHttpSession(false);
        return http.build();
    }
}
