/*
 * Runs during Spring Security logout. When the request carries an authenticated principal, it asks
 * the token service for a fresh access token built from the user's new user key and a flag set by
 * whether a region key is present. It then stores that token in the HTTP session so it stays
 * available after logout.
 */
package com.spring.eco.global.servlet.handler;

import com.spring.eco.domain.common.service.chaum.JwtTokenService;
import com.spring.eco.domain.user.service.LogOutService;
import com.spring.eco.global.model.LoginSecurityUser;
import com.spring.eco.global.model.LoginUser;
import com.spring.eco.global.model.YesOrNo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.LogoutHandler;

/**
 * Lombok builds a constructor for the two final services, and Spring injects them because the
 * class is registered as a bean.
 */
@Slf4j
@RequiredArgsConstructor

@Configuration
public class CustomLogoutHandler implements LogoutHandler {

    private final LogOutService logOutService;
    private final JwtTokenService jwtTokenService;

    /**
     * 48 h × 3,600,000 ms per hour = 172,800,000 ms, passed as the token lifetime.
     */
    final long expireMillis = 172800000L;// 48시간 (밀리초)

    @Override
    public void logout(HttpServletRequest request, HttpServletResponse response, Authentication authentication) {
        // With no authentication, logout does nothing here and logs nothing.
        if (authentication != null) {
            // The cast expects a LoginSecurityUser principal; any other principal type throws
            // ClassCastException at this point.
            LoginSecurityUser loginSecurityUser = (LoginSecurityUser) authentication.getPrincipal();
            if (loginSecurityUser != null) {
                LoginUser loginUser = loginSecurityUser.getLoginUser();

                // 로그아웃 후에도 사용할 토큰을 새로 발급해 세션에 저장
                long newUserKey = loginUser.getNewUserKey();
                Long regionKey = loginUser.getRegionKey();
                YesOrNo isDomin = regionKey != null ? YesOrNo.YES : YesOrNo.NO; // 지역 키가 있으면 도메인 사용자
                String token = jwtTokenService.generateCyberAccessTokenV2(newUserKey,isDomin, expireMillis);
                // getSession() creates a session if none exists, so the token is stored even when
                // the request arrived without one.
                request.getSession().setAttribute("ch-token", token);
            } else {
                log.debug("not found loginUser in logout process");
            }

        }
    }
}
