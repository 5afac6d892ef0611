/*
 * Holds the home screen's repositories and exposes a cart counter as LiveData. loadPreference
 * reads the counter from SessionStore and publishes it. Observers read it through preference, a
 * read-only view of the same MutableLiveData.
 */
package app.viewmodels;

import app.service.HealthApi;
import app.service.ProductApi;
import app.service.SessionStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {

	public final ProductApi homeRepository;
	public final HealthApi userRepository;
	public final SessionStore preferencesRepository;
	public final MutableLiveData<Integer> mutablePreference;
	public final LiveData<Integer> preference;
	
	public HomeViewModel(ProductApi homeRepository, 
						 HealthApi userRepository, 
						 SessionStore preferencesRepository) {
		// Each repository is required; a null argument throws before any field is set.
		Intrinsics.checkNotNullParameter(homeRepository, "homeRepository");
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");

		this.homeRepository = homeRepository;
		this.userRepository = userRepository;
		this.preferencesRepository = preferencesRepository;
		
		mutablePreference = new MutableLiveData<>();
		preference = mutablePreference;
	}
	
	public final void loadPreference() {
		// LiveData.setValue must be called on the main thread, so loadPreference must be called
		// there as well.
		mutablePreference.setValue(preferencesRepository.getCartCounter());
	}
}
