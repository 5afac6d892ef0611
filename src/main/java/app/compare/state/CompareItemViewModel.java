/*
 * Typed BaseViewModel whose payload is LinxRedirect302; it adds no members.
 */
package app.compare.state;

import app.base.BaseViewModel;

import catalog.model.LinxRedirect302;

public final class CompareItemViewModel extends BaseViewModel<LinxRedirect302> {
}
