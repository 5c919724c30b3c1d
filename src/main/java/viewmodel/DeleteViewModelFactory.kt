package viewmodel

/** DeleteAccountActivity's name for the deletion view model's factory (factories.DeleteUserFactory). */
typealias DeleteViewModelFactory = factories.DeleteUserFactory
