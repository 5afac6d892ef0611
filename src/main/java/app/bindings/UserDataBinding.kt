/*
 * The constructor properties are exposed to Java as public fields through @JvmField. root is
 * instead a property, read from Java as getRoot, and it returns parent.
 */
package app.bindings

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton

/**
 * Views of user_account_item_data_fragment (UserAccountFragment); the account data's observer
 * reads the texts under shorter names.
 */
class UserDataBinding(
    @JvmField val parent: NestedScrollView,
    @JvmField val btUserProfileEditAccessInfos: MaterialButton,
    @JvmField val btUserProfileEditPersonalInfos: MaterialButton,
    @JvmField val btUserProfileRequestAccountDeletion: MaterialButton,
    @JvmField val tvUserProfileBirthDate: TextView,
    @JvmField val tvUserProfileDocument: TextView,
    @JvmField val tvUserProfileEmail: TextView,
    @JvmField val tvUserProfileGender: TextView,
    @JvmField val tvUserProfileHomePhone: TextView,
    @JvmField val tvUserProfileName: TextView
) {
    val root: NestedScrollView get() = parent

    /**
     * These second names are set once when the object is built from the constructor properties, so
     * each is the same TextView as its long-named field.
     */
    @JvmField val fullName: TextView = tvUserProfileName
    @JvmField val maskedEmail: TextView = tvUserProfileEmail
    @JvmField val maskedDocument: TextView = tvUserProfileDocument
    @JvmField val birthDate: TextView = tvUserProfileBirthDate
    @JvmField val gender: TextView = tvUserProfileGender
    @JvmField val phone: TextView = tvUserProfileHomePhone
}
