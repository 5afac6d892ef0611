package app.viewmodels;

import app.service.HealthApi;
import app.service.ProductApi;
import app.service.SessionStore;

import pf.Intrinsics;

/**
 * Holds the three repositories for the home screen and exposes the session total through
 * preference.
 */
public final class HomeViewModel extends androidx.lifecycle.q0_2 {

	public final ProductApi homeRepository;
	public final HealthApi userRepository;
	public final SessionStore preferencesRepository;
	public final androidx.lifecycle.g0_2<Integer> mutablePreference;
	public final androidx.lifecycle.g0_2 preference;
	
	public HomeViewModel(ProductApi homeRepository, 
						 HealthApi userRepository, 
						 SessionStore preferencesRepository) {
		Intrinsics.checkNotNullParameter("homeRepository", homeRepository);
		Intrinsics.checkNotNullParameter("userRepository", userRepository);
		Intrinsics.checkNotNullParameter("preferencesRepository", preferencesRepository);

		this.homeRepository = homeRepository;
		this.userRepository = userRepository;
		this.preferencesRepository = preferencesRepository;
		
		mutablePreference = new androidx.lifecycle.g0_2<>();
		// preference is the same object as mutablePreference, so a value written to one is seen
		// through the other.
		preference = mutablePreference;
	}
	
	public final void loadPreference() {
		// The total is read again from the session store on every call.
		mutablePreference.j(preferencesRepository.getTotal());
	}
}
