package model;

import com.rental.leasehold_base.model.LoginResponse;

/**
 * Posted after a successful login, carrying the new session.
 */
public class UserHolder {

    public LoginResponse loginResponse;

    public UserHolder(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }
}
