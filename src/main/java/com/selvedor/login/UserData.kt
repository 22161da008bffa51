package com.selvedor.login

/**
 * Body of the email sign-in request: {"username": …, "password": …}.
 */
class UserData {
    private var username: String = ""
    private var password: String = ""

    fun setUsername(username: String) {
        this.username = username
    }

    fun setPassword(password: String) {
        this.password = password
    }
}
