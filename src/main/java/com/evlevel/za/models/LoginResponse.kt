package com.evlevel.za.models

/**
 * The page's {"message":"Login","data":{...}} message; the login API answers the same shape.
 */
data class LoginResponse(
    val message: String?,
    val data: LoginData?
)

data class LoginData(
    val login: Boolean?,
    val playerId: String?,
    val token: String?,
    val error: String?
)
