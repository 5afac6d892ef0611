/*
 * Immutable pair of a login and a senha, set once by the constructor. equals compares both values
 * with a null-safe check. hashCode combines them as login hash * 31 + senha hash, and toString
 * prints both values as given.
 */
package app.request;

import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRequest {

	@b_2(value="login")
	private final String login;
	@b_2(value="senha")
	private final String senha;

	public AuthRequest(final String login, final String senha) {
		super();
		this.login = login;
		this.senha = senha;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("AuthRequest").append('(').append("login=").append(this.login).append(", ").append("senha=").append(this.senha).append(')').toString();
	}

	/**
	 * Two instances are equal only when both login and senha match. A null on both sides counts as
	 * a match through Intrinsics.areEqual.
	 */
	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof AuthRequest)) {
			return false;
		}
		final AuthRequest that = (AuthRequest) other;
		if(!Intrinsics.areEqual(this.login, that.login)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.senha, that.senha)) {
			return false;
		}
		return true;
	}

	/**
	 * Example: a login hashing to 2 and a senha hashing to 3 give 2 * 31 + 3 = 65.
	 */
	@Override
	public int hashCode() {
		int result = login.hashCode();
		result = result * 31 + senha.hashCode();
		return result;
	}
}
