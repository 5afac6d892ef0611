/*
 * Adapts a coroutine-based shop API to the HealthApi interface and wraps every outcome in an
 * ApiResource. Each suspend method forwards its arguments to one coroutineApi endpoint and passes
 * the result to responseHandler.handleSuccess. Any Exception thrown by that call goes to
 * responseHandler.handleException, so callers receive a resource value instead of the exception.
 * The four observe methods return cold flows that hand this instance to top-level helpers, so
 * their work starts only when a flow is collected. No method keeps state between calls, so they
 * can be called in any order.
 */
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
import app.user.User
import app.user.UserAddress
import app.user.UserProfile
import br.com.gallelix.data.models.lean.user.UserMedicalRecipe
import resource.ApiResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no mutable state of its own; every result comes from coroutineApi and is shaped by
 * responseHandler. The internal visibility of those two lets other code in the same module reach
 * them directly.
 */
class UserApiDataSource(
    internal val coroutineApi: ShopApi,
    private val rxJavaApi: ContentCache,
    internal val responseHandler: ContentPreferences
) : HealthApi {

    /**
     * Takes no argument and returns what createToken yields, typed here as UserProfile.
     */
    override suspend fun fetchSpecialties(): ApiResource<UserProfile> {
        // try is used as an expression, so both branches must yield ApiResource<UserProfile>;
        // handleSuccess and handleException are inferred to that type from the declared return
        // type. Every method below repeats this shape.
        return try {
            responseHandler.handleSuccess(coroutineApi.createToken())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The id string is passed unchanged to getCardPayment; no check for blank or malformed ids
     * happens here.
     */
    override suspend fun fetchDoctor(id: String): ApiResource<OrderDetailPaymentCardData> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getCardPayment(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchClinic(id: String): ApiResource<OrderDetailPaymentBilletData> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getBoleto(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Returns the full order detail for the id, while the three payment lookups above return only
     * the payment data for their method.
     */
    override suspend fun fetchHospital(id: String): ApiResource<OrderDetail> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getOrder(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchExam(id: String): ApiResource<ZipCodeAddress> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getZipCode(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchPrescription(id: String): ApiResource<OrderDetailPaymentPixData> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getPix(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Forwards the id to reorder and returns only its generic default response.
     */
    override suspend fun deleteRecipe(id: String): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.reorder(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchRecipeById(id: String): ApiResource<UserMedicalRecipe> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getMedicalRecipe(id))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Takes no argument; which client is returned rests on coroutineApi, not on anything passed
     * here.
     */
    override suspend fun fetchStatus(): ApiResource<User> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getClient())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The AuthRequest is passed unchanged to login, and the resulting User is wrapped on success.
     */
    override suspend fun bookAppointment(request: AuthRequest): ApiResource<User> {
        return try {
            responseHandler.handleSuccess(coroutineApi.login(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun scheduleAppointment(request: UserCreateNewPasswordRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.resetPassword(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Calls changePassword, while scheduleAppointment above calls resetPassword with a different
     * request type.
     */
    override suspend fun updateAppointment(request: UserUpdatePasswordRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.changePassword(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The Int address id is forwarded to deleteAddress as given; zero or negative ids are not
     * rejected here.
     */
    override suspend fun cancelAppointment(addressId: Int): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.deleteAddress(addressId))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The page size is fixed at 30 and only the page number comes from the caller, so page 2
     * becomes getOrders(2, 30).
     */
    override suspend fun fetchAppointments(page: Int): ApiResource<List<OrderSummary>> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getOrders(page, 30))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Sends the document-and-email validation request; the answer comes back only as a default
     * response.
     */
    override suspend fun scheduleExam(request: ValidateDocumentAndEmailRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.validateClient(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Calls setDefaultAddress for the id; only the default response comes back, not the updated
     * address list.
     */
    override suspend fun fetchMessages(addressId: Int): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.setDefaultAddress(addressId))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun submitReview(request: UserUpdateRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.updateProfile(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The address id and the update body travel as separate arguments, so the id is not read from
     * the request object.
     */
    override suspend fun rateDoctor(addressId: Int, request: AddressUpdateRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.updateAddress(addressId, request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun uploadDocument(request: UserResetPasswordRequest): ApiResource<ApiDefaultResponse> {
        return try {
            // Shares its request type with uploadPhoto but calls the v1 recoverPassword. The
            // choice between the two methods decides which endpoint is hit, not what data is sent.
            responseHandler.handleSuccess(coroutineApi.recoverPassword(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun uploadPhoto(request: UserResetPasswordRequest): ApiResource<ApiDefaultResponse> {
        return try {
            // Calls recoverPasswordV2, not the V1 endpoint used by uploadDocument.
            responseHandler.handleSuccess(coroutineApi.recoverPasswordV2(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Creates an address from the request; the new address itself is not returned, only the
     * default response.
     */
    override suspend fun sendMessage(request: AddressCreateRequest): ApiResource<ApiDefaultResponse> {
        return try {
            responseHandler.handleSuccess(coroutineApi.createAddress(request))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    override suspend fun fetchRecipes(page: Int): ApiResource<List<UserMedicalRecipe>> {
        return try {
            // Only the page is sent here, unlike fetchAppointments, so this method sets no page
            // size.
            responseHandler.handleSuccess(coroutineApi.getMedicalRecipes(page))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Takes no arguments and wraps the whole address list in a single resource.
     */
    override suspend fun fetchSymptoms(): ApiResource<List<UserAddress>> {
        return try {
            responseHandler.handleSuccess(coroutineApi.getAddresses())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Inside the flow builder, this refers to the collector, so this@UserApiDataSource is needed
     * to pass the data source itself. The block runs again on each collection and not at all if
     * the flow is never collected.
     */
    override fun observeSession(): Flow<ApiResource<Any?>> = flow {
        generateVerificationCode(this@UserApiDataSource)
    }

    /**
     * Same deferred pattern; formType is captured when the flow is created and used only when it
     * is collected.
     */
    override fun observeForm(formType: ClientFormType): Flow<ApiResource<Any?>> = flow {
        checkVerificationIsNeeded(this@UserApiDataSource, formType)
    }

    /**
     * The registration request is captured in the flow, so collecting the same flow twice runs
     * registerNewUserAccount twice with the same request.
     */
    override fun observeRecipes(request: UserRegisterRequest): Flow<ApiResource<Any?>> = flow {
        registerNewUserAccount(this@UserApiDataSource, request)
    }

    /**
     * The id is captured at creation and passed to validateVerificationCode on each collection.
     */
    override fun observeAppointments(id: String): Flow<ApiResource<Any?>> = flow {
        validateVerificationCode(this@UserApiDataSource, id)
    }
}
