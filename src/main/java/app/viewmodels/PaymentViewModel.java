/*
 * ViewModel for an order's payment details that stores five injected services and nine LiveData
 * holders. The holders cover loading state, the order, an error text, and billet, pix and card
 * data, each with a companion string. Every holder has a raw-typed alias that points to the same
 * instance. The class has only a constructor, so any posting happens through these public fields.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.service.ShippingApi;
import app.service.AccountApi;
import app.service.CheckoutApi;
import app.service.HealthApi;
import app.service.SessionStore;

import app.order.OrderDetail;
import app.order.OrderDetailPaymentBilletData;
import app.order.OrderDetailPaymentCardData;
import app.order.OrderDetailPaymentPixData;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModel extends ViewModel {

    /**
     * Field names and types differ here: paymentRepository holds a ShippingApi, checkoutRepository
     * an AccountApi and shoppingCartRepository a CheckoutApi. Go by the type when calling them.
     */
    public final ShippingApi paymentRepository;

    public final AccountApi checkoutRepository;

    public final CheckoutApi shoppingCartRepository;

    public final HealthApi userRepository;

    public final SessionStore preferencesRepository;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    // Each exposed field refers to the same instance as the field above it.
    public final MutableLiveData loading = isLoading;

    public final MutableLiveData<OrderDetail> orderDetail = new MutableLiveData<>();

    public final MutableLiveData orderDetailView = orderDetail;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public final MutableLiveData errorMessageView = errorMessage;

    /**
     * Billet, pix and card each come as a data object plus a separate String holder (barcode, QR
     * code, mask). The String holder can be set independently of its data object.
     */
    public final MutableLiveData<OrderDetailPaymentBilletData> billetData = new MutableLiveData<>();

    public final MutableLiveData billetDataView = billetData;

    public final MutableLiveData<String> billetBarcode = new MutableLiveData<>();

    public final MutableLiveData billetBarcodeView = billetBarcode;

    public final MutableLiveData<OrderDetailPaymentPixData> pixData = new MutableLiveData<>();

    public final MutableLiveData pixDataView = pixData;

    public final MutableLiveData<String> pixQrCode = new MutableLiveData<>();

    public final MutableLiveData pixQrCodeView = pixQrCode;

    public final MutableLiveData<OrderDetailPaymentCardData> cardData = new MutableLiveData<>();

    public final MutableLiveData cardDataView = cardData;

    public final MutableLiveData<String> cardMask = new MutableLiveData<>();

    public final MutableLiveData cardMaskView = cardMask;

    public PaymentViewModel(ShippingApi paymentRepository,
                            AccountApi checkoutRepository,
                            CheckoutApi shoppingCartRepository,
                            HealthApi userRepository,
                            SessionStore preferencesRepository) {
        // All five checks run before any assignment, so a null argument stops construction before
        // any field is assigned. The exception names the first null parameter.
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
        Intrinsics.checkNotNullParameter(checkoutRepository, "checkoutRepository");
        Intrinsics.checkNotNullParameter(shoppingCartRepository, "shoppingCartRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.paymentRepository = paymentRepository;
        this.checkoutRepository = checkoutRepository;
        this.shoppingCartRepository = shoppingCartRepository;
        this.userRepository = userRepository;
        this.preferencesRepository = preferencesRepository;
    }
}
