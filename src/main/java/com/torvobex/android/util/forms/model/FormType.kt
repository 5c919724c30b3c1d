/*
 * Maps each form purpose to the string id that getId returns; each constant overrides the abstract
 * getId with its own private id field.
 */
package com.torvobex.android.util.forms.model

enum class FormType {
    /**
     * The constants INVITE_PARENT, INVITE_STUDENT, REGISTER_INVITE_PARENT and
     * REGISTER_INVITE_STUDENT all return "invite", so getId alone cannot tell these four apart.
     */
    INVITE_PARENT {
        override fun getId(): String = id

        private val id = "invite"
    },
    INVITE_STUDENT {
        override fun getId(): String = id

        private val id = "invite"
    },
    UPDATE_PROFILE {
        override fun getId(): String = id

        private val id = "profile"
    },
    REGISTER_PARENT {
        override fun getId(): String = id

        private val id = "parentRegistration"
    },
    REGISTER_STUDENT {
        override fun getId(): String = id

        private val id = "studentRegistration"
    },
    REGISTER_INVITE_PARENT {
        override fun getId(): String = id

        private val id = "invite"
    },
    REGISTER_INVITE_STUDENT {
        override fun getId(): String = id

        private val id = "invite"
    };

    abstract fun getId(): String
}
