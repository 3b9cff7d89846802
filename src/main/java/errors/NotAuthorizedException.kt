package errors

/**
 * No OAuth token could be had: none stored and auto login to the app is off (OauthRepository).
 */
class NotAuthorizedException(message: String? = null) : Exception(message)
