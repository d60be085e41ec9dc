/*
 * Two-valued flag whose name, YES or NO, is written into token claims.
 */
package com.spring.eco.global.model;

public enum YesOrNo {
    YES, NO
}
