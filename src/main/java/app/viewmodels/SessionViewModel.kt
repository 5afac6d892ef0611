package app.viewmodels

import androidx.lifecycle.ViewModel
import app.service.HealthApi
import app.service.SessionStore

/**
 * Registered in the view-model module (built by SessionViewModelFactory); no screen asks for it yet,
 * so it only holds its repositories.
 */
class SessionViewModel(val userRepository: HealthApi, val preferencesRepository: SessionStore) : ViewModel()
