/*
 * Shows the account-deletion terms and buttons, with texts taken from Settings, and turns the view
 * model's status into feedback. Delete calls resetStatus, then deleteAccount. The status observer
 * shows a result dialog for DeleteSuccess or DeleteFailed and a long toast for DeleteError. Other
 * results are ignored. Only a successful dialog's dismissal closes the activity; cancel closes it
 * at once.
 */
package com.torvobex.android.util.deleteUser

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.torvobex.android.R
import com.torvobex.android.util.Settings
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityDeleteAccountBinding
import databinding.DialogDeleteAccountBinding
import deletestatus.DeleteError
import deletestatus.DeleteFailed
import deletestatus.DeleteSuccess
import factories.DeleteUserFactory

class DeleteAccountActivity : AppCompatActivity() {

    private val binding by lazy { ActivityDeleteAccountBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<DeleteViewModel> {
        DeleteUserFactory(4)
    }

    /**
     * Assigned only in showResultDialog, with a fresh inflation for each dialog, so it refers to
     * the most recent one.
     */
    lateinit var bindingDialog: DialogDeleteAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.descriptionText.text = Settings.getString("AccountDeletionTerms")
        binding.btnDelete.text = Settings.getString("RequestDeletionButton")

        // Observing with this activity as owner stops updates once it is destroyed; a DeleteError
        // toast does not reset the status.
        viewModel.status.observe(this) { result ->
            when (result) {
                is DeleteSuccess -> {
                    showResultDialog(result.data, true)
                }
                is DeleteFailed -> {
                    showResultDialog(result.message, false)
                }
                is DeleteError -> {
                    Toast.makeText(this, "Error occurred: ${result.message}", Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }

        binding.btnDelete.setOnClickListener {
            // The delete button clears the status, then requests the deletion, as the form's link does.
            viewModel.resetStatus()
            viewModel.deleteAccount("delete")
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }

    }

    fun showResultDialog(message: String, success: Boolean) {
        // The status is reset before the dialog is built, as the delete button does before each
        // request.
        viewModel.resetStatus()
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.apply {
            val dialog = create()
            bindingDialog = DialogDeleteAccountBinding.inflate(layoutInflater)
            dialog.setView(bindingDialog.root)
            if (success) {
                bindingDialog.title.text = Settings.getString("AccountDeletionSuccessTitle")
            } else {
                // Failures show the configured generic error code in the title and the server
                // message in the body.
                bindingDialog.title.text = "Error(${Settings.getString("GenericErrorCode")})"
            }
            bindingDialog.body.text = message
            bindingDialog.dismiss.text = Settings.getString("AlertOKButton")
            bindingDialog.dismiss.setOnClickListener {
                dialog.dismiss()
                // After a failure the dialog closes but the activity stays open, so the user can
                // try again.
                if (success) {
                    finish()
                }
            }
            // Touches outside the dialog don't close it, so the user dismisses it with the button.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
