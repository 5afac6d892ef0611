package mask

/**
 * The mask watcher under the name these files import: see mask.MaskWatcher.
 */
class MaskTextWatcher private constructor() {

    class Builder : mask.MaskWatcher.Builder()
}
