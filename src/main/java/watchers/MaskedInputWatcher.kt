package watchers

import android.widget.EditText

/** The phone mask watcher under the name the address screen uses: see PhoneMaskWatcher. */
class MaskedInputWatcher(editText: EditText, onChanged: (String) -> Any?) : PhoneMaskWatcher(editText, onChanged)
