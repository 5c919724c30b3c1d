/*
 * Inflates the login layout and resolves every control of both tabs in one pass, so the screen's
 * code reads fields instead of searching the tree again.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.torvobex.android.R;

/**
 * The login screen (layout activity_login): a welcome header, parent/student tabs, the parent's
 * email form and the student's Google button.
 */
public final class LoginBinding implements binding.RootBinding {
    /** The welcome title and description above the tabs. */
    public static final class Header {
        public final TextView welcomeTitle;
        public final TextView welcomeDescription;

        /**
         * Searches the whole login tree from its root, so these two ids must be unique across the
         * entire layout, not only within the header.
         */
        Header(View root) {
            this.welcomeTitle = root.findViewById(R.id.welcomeTitle);
            this.welcomeDescription = root.findViewById(R.id.welcomeDescription);
        }
    }

    /**
     * The ScrollView is the layout's outer element and the view the screen sets as its content.
     */
    public final ScrollView rootView;
    public final Header loginHeader;
    /**
     * Holds the parent and student tabs; the screen decides which of the forms below to show.
     */
    public final TabLayout tabLayout;
    public final TextInputLayout loginEmailInputLayout;
    public final TextInputEditText loginEmailEditText;
    public final TextInputLayout loginPasswordInputLayout;
    public final TextInputEditText loginPasswordEditText;
    public final MaterialButton forgotPasswordOutlinedButton;
    public final MaterialButton loginButton;
    /**
     * Typed as a plain View because only its visibility or position is needed, not its own widget
     * methods.
     */
    public final View googleLoginContainer;
    public final MaterialButton loginWithGoogleMaterialButton;
    public final TextView newToTheApp;
    public final Button btnRegister;

    /**
     * Every lookup runs once, at construction; an id missing from the layout leaves its field null
     * instead of throwing.
     */
    private LoginBinding(ScrollView root) {
        this.rootView = root;
        this.loginHeader = new Header(root);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.loginEmailInputLayout = root.findViewById(R.id.loginEmailInputLayout);
        this.loginEmailEditText = root.findViewById(R.id.loginEmailEditText);
        this.loginPasswordInputLayout = root.findViewById(R.id.loginPasswordInputLayout);
        this.loginPasswordEditText = root.findViewById(R.id.loginPasswordEditText);
        this.forgotPasswordOutlinedButton = root.findViewById(R.id.forgotPasswordOutlinedButton);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.googleLoginContainer = root.findViewById(R.id.googleLoginContainer);
        this.loginWithGoogleMaterialButton = root.findViewById(R.id.loginWithGoogleMaterialButton);
        this.newToTheApp = root.findViewById(R.id.newToTheApp);
        this.btnRegister = root.findViewById(R.id.btnRegister);
    }

    public static LoginBinding inflate(LayoutInflater layoutInflater) {
        // The cast requires activity_login's root to be a ScrollView, otherwise a
        // ClassCastException is thrown; the null parent leaves the view unattached.
        return new LoginBinding((ScrollView) layoutInflater.inflate(R.layout.activity_login, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
