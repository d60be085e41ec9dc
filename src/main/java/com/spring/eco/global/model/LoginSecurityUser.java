/*
 * Immutable holder for a LoginUser, which the logout test passes as the authentication principal.
 */
package com.spring.eco.global.model;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class LoginSecurityUser {

    private final LoginUser loginUser;
}
