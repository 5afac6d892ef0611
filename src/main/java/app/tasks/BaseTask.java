package app.tasks;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Adds no members; it only combines MainCoroutineDispatcher with Delay.
 */
public abstract class BaseTask extends MainCoroutineDispatcher implements Delay {

}
