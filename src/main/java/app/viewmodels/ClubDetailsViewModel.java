/*
 * ViewModel that keeps three injected services and three LiveData holders, for loading state, a
 * details response and an error text. Each holder can also be reached through a raw-typed field
 * and a getter. The class never posts to these holders itself, so observers see no value until
 * something else sets one.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.service.ClubApi;
import app.service.HealthApi;
import app.service.SessionStore;

import kotlin.jvm.internal.Intrinsics;

import br.com.gallelix.data.models.rest.res.SidneyClubDetailsResponse;

public final class ClubDetailsViewModel extends ViewModel {

    public final ClubApi clubRepository;

    public final HealthApi userRepository;

    public final SessionStore preferencesRepository;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    // Each exposed field refers to the same instance as the field above it.
    public final MutableLiveData loading = isLoading;

    public final MutableLiveData<SidneyClubDetailsResponse> clubDetails = new MutableLiveData<>();

    public final MutableLiveData clubDetailsView = clubDetails;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public final MutableLiveData messageView = errorMessage;

    /**
     * Each service is null-checked in parameter order before any field is set. A null argument
     * therefore fails construction, and the exception names that parameter.
     */
    public ClubDetailsViewModel(ClubApi clubRepository,
                                HealthApi userRepository,
                                SessionStore preferencesRepository) {
        Intrinsics.checkNotNullParameter(clubRepository, "clubRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.clubRepository = clubRepository;
        this.userRepository = userRepository;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * Returns the alias of isLoading, so observing it sees every value posted to isLoading.
     */
    public final MutableLiveData fetchViewLiveData() {
        return loading;
    }

    public final MutableLiveData getClubDetailsViewLiveData() {
        return clubDetailsView;
    }

    public final MutableLiveData getMessageViewLiveData() {
        return messageView;
    }
}
