/*
 * Immutable user identity: a primitive user key plus a region key that may be null.
 */
package com.spring.eco.global.model;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class LoginUser {

    private final long newUserKey;
    private final Long regionKey;
}
