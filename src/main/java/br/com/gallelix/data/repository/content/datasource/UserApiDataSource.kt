package br.com.gallelix.data.repository.content.datasource

import app.address.ZipCodeAddress
import app.api.ContentCache
import app.api.ContentPreferences
import app.api.ShopApi
import app.enums.ClientFormType
import app.order.OrderDetail
import app.order.OrderDetailPaymentBilletData
import app.order.OrderDetailPaymentCardData
import app.order.OrderDetailPaymentPixData
import app.order.OrderSummary
import app.request.AddressCreateRequest
import app.request.AddressUpdateRequest
import app.request.AuthRequest
import app.request.UserCreateNewPasswordRequest
import app.request.UserRegisterRequest
import app.request.UserResetPasswordRequest
import app.request.UserUpdatePasswordRequest
import app.request.UserUpdateRequest
import app.request.ValidateDocumentAndEmailRequest
import app.response.ApiDefaultResponse
import app.service.HealthApi
import user.User
import app.user.UserAddress
import app.user.UserProfile
import br.com.gallelix.data.models.lean.user.UserMedicalRecipe
import resource.ApiResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implements HealthApi by forwarding each call to coroutineApi and wrapping the outcome through
 * responseHandler. Every suspend method here turns a thrown Exception into an ApiResource via
 * handleException instead of rethrowing, so callers branch on the returned resource rather than
 * using try/catch. Throwables that are not Exceptions still propagate.
 */
class UserApiDataSource(
    private val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    private val responseHandler: ContentPreferences
) : HealthApi {

    override suspend fun fetchUserAnnonymousToken(): ApiResource<UserProfile> {
        return try {
            // The call runs inside the try so that a network or parsing failure reaches
            // handleException. Calling it outside the try would let that failure escape to the
            // caller.
            responseHandler.handleSuccess(coroutineApi.createToken())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserOrderPaymentCardDetails(id: String): ApiResource<OrderDetailPaymentCardData> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getCardPayment(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserOrderPaymentBilletDetails(id: String): ApiResource<OrderDetailPaymentBilletData> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getBoleto(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserOrderDetails(id: String): ApiResource<OrderDetail> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getOrder(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchAddressFromZipCode(id: String): ApiResource<ZipCodeAddress> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getZipCode(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserOrderPaymentPixDetails(id: String): ApiResource<OrderDetailPaymentPixData> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getPix(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun reOrderUserOrder(id: String): ApiResource<ApiDefaultResponse> {
        return try {
            // The outcome is an ApiDefaultResponse, not an order. Callers that need the resulting
            // order must fetch it separately.
            responseHandler.handleSuccess(coroutineApi.reorder(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserMedicalRecipeDetails(id: String): ApiResource<UserMedicalRecipe> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getMedicalRecipe(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserProfileData(): ApiResource<User> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getClient())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun tryAuth(request: AuthRequest): ApiResource<User> {
        return try {
            responseHandler.handleSuccess(coroutineApi.login(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun createNewPassword(request: UserCreateNewPasswordRequest): ApiResource<ApiDefaultResponse> {
        return try {
            // Goes to the resetPassword endpoint, despite this method's name.
            responseHandler.handleSuccess(coroutineApi.resetPassword(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun updateUserPassword(request: UserUpdatePasswordRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.changePassword(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun deleteUserAddress(addressId: Int): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.deleteAddress(addressId))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserOrders(page: Int): ApiResource<List<OrderSummary>> {
        return try {
            // The page size is fixed at 30 here, and the page number is passed through unchanged.
            // A caller that advances pages should expect at most 30 orders per page.
            responseHandler.handleSuccess(coroutineApi.getOrders(page, 30))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun validateNewUserDocument(request: ValidateDocumentAndEmailRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.validateClient(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun markUserAddressAsDefault(addressId: Int): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.setDefaultAddress(addressId))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun updateUserAccount(request: UserUpdateRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.updateProfile(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun updateUserAddress(addressId: Int, request: AddressUpdateRequest): ApiResource<ApiDefaultResponse> {
        return try {
            // The id and the body are passed separately. The address being updated is chosen by
            // addressId, not by anything inside request.
            responseHandler.handleSuccess(coroutineApi.updateAddress(addressId, request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun tryRecoveryPassword(request: UserResetPasswordRequest): ApiResource<ApiDefaultResponse> {
        return try {
            // Shares its request type with requestPasswordReset but calls recoverPasswordV1. The
            // choice between the two methods decides which endpoint is hit, not what data is sent.
            responseHandler.handleSuccess(coroutineApi.recoverPasswordV1(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun requestPasswordReset(request: UserResetPasswordRequest): ApiResource<ApiDefaultResponse> {
        return try {
            // Calls recoverPassword, not the V1 endpoint used by tryRecoveryPassword.
            responseHandler.handleSuccess(coroutineApi.recoverPassword(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun createNewUserAddress(request: AddressCreateRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.createAddress(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserMedicalRecipes(page: Int): ApiResource<List<UserMedicalRecipe>> {
        return try {
            // Only the page is sent here, unlike fetchUserOrders, so this method sets no page
            // size.
            responseHandler.handleSuccess(coroutineApi.getMedicalRecipes(page))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchUserAddresses(): ApiResource<List<UserAddress>> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getAddresses())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override fun observeSession(): Flow<Nothing> = flow {
    }

    override fun observeForm(formType: ClientFormType): Flow<Nothing> = flow {
    }

    override fun observeRecipes(request: UserRegisterRequest): Flow<Nothing> = flow {
    }

    override fun observeAppointments(id: String): Flow<Nothing> = flow {
    }
}
