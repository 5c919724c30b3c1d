package auth

/**
 * A login field left empty; LoginActivity shows FormRequiredFieldMissing under it.
 */
enum class LoginFieldError {
    /**
     * Each value names only the empty field; LoginActivity supplies the message.
     */
    MISSING_EMAIL, MISSING_PASSWORD
}
