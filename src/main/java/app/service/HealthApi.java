/*
 * Declares the largest set of service calls in this package. Most are suspend functions taking a
 * request object, an id or a page and resolving to an ApiResource of a user, order, address,
 * recipe or acknowledgement type. Four observe methods instead return a Flow of
 * ApiResource<Object> and take no Continuation.
 */
package app.service;

import app.address.ZipCodeAddress;
import app.enums.ClientFormType;
import app.order.OrderDetail;
import app.order.OrderDetailPaymentBilletData;
import app.order.OrderDetailPaymentCardData;
import app.order.OrderDetailPaymentPixData;
import app.order.OrderSummary;
import app.request.AddressCreateRequest;
import app.request.AddressUpdateRequest;
import app.request.AuthRequest;
import app.request.UserCreateNewPasswordRequest;
import app.request.UserRegisterRequest;
import app.request.UserResetPasswordRequest;
import app.request.UserUpdatePasswordRequest;
import app.request.UserUpdateRequest;
import app.request.ValidateDocumentAndEmailRequest;
import app.response.ApiDefaultResponse;
import app.user.User;
import app.user.UserAddress;
import app.user.UserProfile;

import br.com.gallelix.data.models.lean.user.UserMedicalRecipe;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import resource.ApiResource;

public interface HealthApi {
    /**
     * fetchDoctor, fetchClinic, fetchExam, fetchPrescription and fetchHospital each take a String
     * id but yield different payloads: card, billet, zip-code address, pix and order detail data.
     */
    Object fetchDoctor(String id, Continuation<? super ApiResource<OrderDetailPaymentCardData>> continuation);

    /**
     * cancelAppointment and fetchMessages take an int id, unlike the String ids of the fetch
     * calls.
     */
    Object cancelAppointment(int id, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object fetchClinic(String id, Continuation<? super ApiResource<OrderDetailPaymentBilletData>> continuation);

    Object fetchExam(String id, Continuation<? super ApiResource<ZipCodeAddress>> continuation);

    Object scheduleExam(ValidateDocumentAndEmailRequest validateDocumentAndEmailRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object scheduleAppointment(UserCreateNewPasswordRequest userCreateNewPasswordRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object updateAppointment(UserUpdatePasswordRequest userUpdatePasswordRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    /**
     * Takes an int page and yields a list of UserMedicalRecipe.
     */
    Object fetchRecipes(int page, Continuation<? super ApiResource<? extends List<UserMedicalRecipe>>> continuation);

    /**
     * Returns a Flow instead of suspending; callers collect it for ApiResource values typed only
     * as Object.
     */
    Flow<ApiResource<Object>> observeRecipes(UserRegisterRequest userRegisterRequest);

    Object fetchPrescription(String id, Continuation<? super ApiResource<OrderDetailPaymentPixData>> continuation);

    Flow<ApiResource<Object>> observeAppointments(String value);

    /**
     * bookAppointment and fetchStatus both yield a User.
     */
    Object bookAppointment(AuthRequest authRequest, Continuation<? super ApiResource<User>> continuation);

    Object fetchAppointments(int page, Continuation<? super ApiResource<? extends List<OrderSummary>>> continuation);

    Object fetchSpecialties(Continuation<? super ApiResource<UserProfile>> continuation);

    Object submitReview(UserUpdateRequest userUpdateRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object fetchHospital(String id, Continuation<? super ApiResource<OrderDetail>> continuation);

    /**
     * uploadDocument and uploadPhoto take the same UserResetPasswordRequest type.
     */
    Object uploadDocument(UserResetPasswordRequest userResetPasswordRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Flow<ApiResource<Object>> observeSession();

    /**
     * The only call here taking both an id and a request object.
     */
    Object rateDoctor(int id, AddressUpdateRequest addressUpdateRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object uploadPhoto(UserResetPasswordRequest userResetPasswordRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object fetchStatus(Continuation<? super ApiResource<User>> continuation);

    /**
     * Takes a ClientFormType, whose two constants are REGISTER and ACCOUNT_UPDATE.
     */
    Flow<ApiResource<Object>> observeForm(ClientFormType clientFormType);

    Object fetchRecipeById(String id, Continuation<? super ApiResource<UserMedicalRecipe>> continuation);

    Object deleteRecipe(String id, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object sendMessage(AddressCreateRequest addressCreateRequest, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    Object fetchMessages(int id, Continuation<? super ApiResource<ApiDefaultResponse>> continuation);

    /**
     * Takes no argument and yields a list of UserAddress.
     */
    Object fetchSymptoms(Continuation<? super ApiResource<? extends List<UserAddress>>> continuation);
}
