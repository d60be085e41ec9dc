/*
 * Loads the full Spring context and checks that CustomLogoutHandler leaves a token under the
 * "ch-token" session attribute on logout. It also checks that the token's isDomin claim depends on
 * whether the user has a region key.
 */
package com.spring.eco.global.servlet.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.spring.eco.global.model.LoginSecurityUser;
import com.spring.eco.global.model.LoginUser;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.TestingAuthenticationToken;

@SpringBootTest
class CustomLogoutHandlerTest {

    @Autowired
    CustomLogoutHandler handler;

    /**
     * Logs out user 7 with the given region key and a null response, then decodes the session
     * token without verifying its signature.
     */
    DecodedJWT logout(Long regionKey) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        LoginSecurityUser user = new LoginSecurityUser(new LoginUser(7, regionKey));
        handler.logout(request, null, new TestingAuthenticationToken(user, null));
        return JWT.decode((String) request.getSession().getAttribute("ch-token"));
    }

    @Test
    void logoutStoresTokenInSession() {
        DecodedJWT token = logout(3L);
        assertEquals(7, token.getClaim("newUserKey").asLong());
        assertEquals("YES", token.getClaim("isDomin").asString());
        // With region key 3 the flag is expected to be YES, and with a null region key it is
        // expected to be NO.
        assertEquals("NO", logout(null).getClaim("isDomin").asString());
    }
}
