/*
 * Read-only login result wrapping two nested holders, one with the token string and one with the
 * user's nick, each reached through its own getter.
 */
package com.rental.leasehold_base.model;

/**
 * 登录结果：token 与用户信息；两者都为空时表示未登录
 */
public class LoginResponse {
    private UserTokenVo userTokenVo;
    private UserVo userVo;

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public static class UserTokenVo {
        private String token;

        public String getToken() {
            return token;
        }
    }

    public static class UserVo {
        private String nick;

        public String getNick() {
            return nick;
        }
    }
}
