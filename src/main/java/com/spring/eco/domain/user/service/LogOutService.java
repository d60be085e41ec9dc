/*
 * Registers a service bean in the Spring context that declares no fields or methods.
 */
package com.spring.eco.domain.user.service;

import org.springframework.stereotype.Service;

@Service
public class LogOutService {
}
