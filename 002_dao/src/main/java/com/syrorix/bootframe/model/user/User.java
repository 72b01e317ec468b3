/*
 * Plain user record mapped to a table row, holding three login identifiers and a stored password.
 */
package com.syrorix.bootframe.model.user;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 用户
 */
public class User {

    /**
     * Null before insert; the identity column assigns the value, and the tests read it after
     * insert, so the mapper must copy the generated key back into this field.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String username;

    private String mobile;

    private String email;

    /**
     * Expected to hold a BCrypt hash, since login checks it with BCryptPasswordEncoder.matches.
     */
    private String password;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
