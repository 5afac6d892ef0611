package app.viewmodels

import androidx.lifecycle.ViewModel
import app.service.OrderApi
import app.service.SessionStore

/**
 * Registered in the view-model module (built by SearchHistoryViewModelFactory); no screen asks for it
 * yet, so it only holds its repositories.
 */
class HotsiteViewModel(val hotsiteRepository: OrderApi, val preferencesRepository: SessionStore) : ViewModel()
