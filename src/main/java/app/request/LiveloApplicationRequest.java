/*
 * Immutable wrapper around one boolean status. equals compares it directly, and hashCode maps true
 * to 1 and false to 0.
 */
package app.request;

import fc.b_2;

public final class LiveloApplicationRequest {

	@b_2(value="status")
	private final boolean status;

	public LiveloApplicationRequest(final boolean status) {
		super();
		this.status = status;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("LiveloApplicationRequest").append('(').append("status=").append(this.status).append(')').toString();
	}

	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof LiveloApplicationRequest)) {
			return false;
		}
		final LiveloApplicationRequest that = (LiveloApplicationRequest) other;
		if(this.status != that.status) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Only two hash values are possible, 1 and 0.
		int result = status ? 1 : 0;
		return result;
	}
}
