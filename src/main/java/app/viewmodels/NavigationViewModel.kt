package app.viewmodels

import androidx.lifecycle.ViewModel
import app.service.StoreApi

/**
 * Registered in the view-model module (built by UserProfileViewModelFactory); no screen asks for it
 * yet, so it only holds its repository.
 */
class NavigationViewModel(val leanNavigationRepository: StoreApi) : ViewModel()
