/*
 * Write-only login request; setters fill the login type, the identification string, the code and
 * the integer country code, and unset ints stay 0.
 */
package com.rental.leasehold_base.model;

/**
 * 登录请求：登录方式、手机号（identification）、验证码与国家区号
 */
public class LoginRequest {
    private int loginType;
    private String identification;
    private String code;
    private int ccode;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCcode(int ccode) {
        this.ccode = ccode;
    }
}
