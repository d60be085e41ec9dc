/*
 * Issues HMAC-SHA256-signed JWTs that carry a user key and a YES/NO flag, signed with the secret
 * injected from the jwt.secret property.
 */
package com.spring.eco.domain.common.service.chaum;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.spring.eco.global.model.YesOrNo;
import java.util.Date;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class JwtTokenService {

    @Value("${jwt.secret}")
    private String secret;

    /**
     * Expiry is the current time plus expireMillis, so 60000 gives a one-minute token. The flag is
     * stored as its enum name, and a null isDomin throws NullPointerException.
     */
    public String generateCyberAccessTokenV2(long newUserKey, YesOrNo isDomin, long expireMillis) {
        return JWT.create()
                .withClaim("newUserKey", newUserKey)
                .withClaim("isDomin", isDomin.name())
                .withExpiresAt(new Date(System.currentTimeMillis() + expireMillis))
                .sign(Algorithm.HMAC256(secret));
    }
}
