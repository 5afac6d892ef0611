package app.util.sequences

/**
 * The sequence starts from a() and applies b to each value. The first null ends it and is never
 * yielded.
 */
class GeneratorSequence<T>(private val a: () -> T?, private val b: (T) -> T?) :
    Sequence<T> {
    override fun iterator(): Iterator<T> =
        object : Iterator<T> {
            // -2 means the seed from a() is still to be computed.
            private var x = -2
            private var t: T? = null
            private fun a() {
                this.t =
                    when (x) {
                        -2 -> this@GeneratorSequence.a()
                        // -1 indicates that next value is not ready yet.
                        else -> b(t!!)
                    }
                x = if (t == null) {
                    0 // Indication of computed last value
                } else {
                    1 // Indication of computed next value.
                }
            }

            override fun hasNext(): Boolean {
                if (x < 0) a()
                return x == 1
            }

            override fun next(): T {
                if (x < 0) a()
                if (x == 0) throw NoSuchElementException()
                val result = t
                x = -1 // Let a() know that value was already returned by next()
                return result!!
            }
        }
}
