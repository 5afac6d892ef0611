package app.register.watchers

import android.widget.EditText
import watchers.PhoneMaskWatcher

/** The phone mask watcher under the name the register screen uses: see watchers.PhoneMaskWatcher. */
class PhoneInputWatcher(editText: EditText, onChanged: (String) -> Any?) : PhoneMaskWatcher(editText, onChanged)
