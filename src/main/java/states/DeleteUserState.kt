package states

/**
 * The outcome of an account deletion (or cancellation) request,
 * as FormFragment shows it.
 */
sealed class DeleteUserState {
    /** The server took the request; message is its answer. */
    class Requested(val message: String?) : DeleteUserState() {
        /** The answer as DeleteAccountActivity shows it (DeleteSuccess.data). */
        val data: String get() = message.orEmpty()
    }

    object Confirmed : DeleteUserState()

    class Failed(val message: String) : DeleteUserState()
}
