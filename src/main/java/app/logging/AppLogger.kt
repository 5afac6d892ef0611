/*
 * Keeps a list of planted log trees and sends each message to all of them at DEBUG priority.
 */
package app.logging

/**
 * The app's log facade: messages go to every planted tree.
 */
object AppLogger {

    private val trees = mutableListOf<Tree>()

    abstract class Tree {
        abstract fun log(priority: Int, message: String)
    }

    @JvmStatic
    fun plant(tree: Tree) {
        synchronized(trees) { trees.add(tree) }
    }

    @JvmStatic
    fun log(message: String) {
        // Copies the list under the lock and logs outside it, so a tree planted during logging
        // does not disturb the iteration.
        synchronized(trees) { trees.toList() }.forEach { it.log(android.util.Log.DEBUG, message) }
    }

    @JvmStatic
    fun debug(message: String) = log(message)
}
