package masking

/**
 * The mask watcher under the name these files import: see mask.MaskWatcher.
 */
class MaskWatcher private constructor() {

    class Builder : mask.MaskWatcher.Builder()
}
