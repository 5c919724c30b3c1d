package deletestatus

import states.DeleteUserState

/** The deletion results under the names DeleteViewModel's request and DeleteAccountActivity use. */
typealias DeleteSuccess = DeleteUserState.Requested
/**
 * Both names are the same Failed type, so a when cannot tell them apart.
 */
typealias DeleteFailed = DeleteUserState.Failed
typealias DeleteError = DeleteUserState.Failed
