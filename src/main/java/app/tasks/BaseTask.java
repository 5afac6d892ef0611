package app.tasks;

import ei.c0_2;
import ei.c1_2;

/**
 * Adds no members; it only combines c1_2 with c0_2.
 */
public abstract class BaseTask extends c1_2 implements c0_2 {

}
