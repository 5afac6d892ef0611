/*
 * Typed BaseViewModel whose payload is ApiDefaultResponse; it adds no members.
 */
package app.compare.state;

import app.base.BaseViewModel;
import app.response.ApiDefaultResponse;

public final class ProductCompareViewModel extends BaseViewModel<ApiDefaultResponse> {
}
