/*
 * Declares the shop backend's HTTP API as a Retrofit interface: each suspend method maps to one
 * request, and Retrofit generates the client that builds the URL, serializes the body and decodes
 * the reply. Most paths are relative and resolve against the base URL set on the Retrofit builder.
 * A few methods name absolute hosts for recommendations and autocomplete, and one takes a full
 * URL, so those calls go elsewhere. Account, address, cart, checkout, order, wishlist, catalog,
 * search, club and review calls all share the one client and whatever headers or interceptors it
 * is built with.
 */
package app.api

import app.address.ZipCodeAddress
import app.cart2.ShoppingCart
import app.cart2.ShoppingCartShippingCost
import app.catalog2.LeanCatalog
import app.catalog2.LeanProductNav
import app.category.LeanCategory
import app.compare.UltraCompareResponseItem
import app.home.model.HomeOffer
import app.order.OrderDetail
import app.order.OrderDetailPaymentBilletData
import app.order.OrderDetailPaymentCardData
import app.order.OrderDetailPaymentPixData
import app.order.OrderSummary
import payment.PaymentDetails
import app.product2.ProductDetail
import app.request.AddressCreateRequest
import app.request.AddressUpdateRequest
import app.request.AuthRequest
import app.request.CheckoutShippingMethodSelectedRequest
import app.request.LiveloApplicationRequest
import app.request.OrderFinishRequest
import app.request.ProductReviewRequest
import app.request.RecipeRequest
import app.request.ShoppingCartAddRequest
import app.request.ShoppingCartRemoveRequest
import app.request.ShoppingCartUpdateRequest
import app.request.UserCreateNewPasswordRequest
import app.request.UserRegisterRequest
import app.request.UserResetPasswordRequest
import app.request.UserUpdatePasswordRequest
import app.request.UserUpdateRequest
import app.request.ValidateDocumentAndEmailRequest
import app.request.WarnMeAboutProductRequest
import app.request.WishlistAddRequest
import app.response.ApiDefaultResponse
import app.response.HomeBannerResponse
import app.response.HomeBannerResponse2
import app.response.LinxRecommendationResponse
import app.response.OrderFinishedResponse
import app.response.RecipeUploadResponse
import app.response.WishlistResponse
import app.review.Review
import roulette.RouletteResult
import app.search.model.SearchCatalogResponse
import app.search.model.SearchSuggestionsResponse
import app.settings.ApplicationSettings
import app.user.User
import app.user.UserAddress
import app.user.UserProfile
import app.response.ApiDefaultResponse as ApiResponse
import br.com.gallelix.data.models.lean.user.UserMedicalRecipe
import br.com.gallelix.data.models.rest.res.SidneyClubDetailsResponse
import checkout.CheckoutDetails
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * A method whose return type is a plain model throws when the status is not 2xx. The methods
 * returning Response<Void> instead hand the status back to the caller without throwing, and carry
 * no body.
 */
interface ShopApi {


    /**
     * Sends a POST with no request body. Its reply is decoded as a UserProfile, not as a token
     * string.
     */
    @POST("v1/cliente/token")
    suspend fun createToken(): UserProfile


    @POST("v1/cliente-pf")
    suspend fun createClient(@Body registerData: UserRegisterRequest): User

    @POST("v1/login")
    suspend fun login(@Body data: AuthRequest): User

    @GET("v1/cliente")
    suspend fun getClient(): User

    @POST("v1/cliente/enderecos")
    suspend fun createAddress(@Body addressData: AddressCreateRequest): ApiResponse


    //Order
    @POST("v1/checkout/pedido")
    suspend fun createOrder(@Body orderData: OrderFinishRequest): OrderFinishedResponse

    /**
     * Both flags go out as query parameters even though the request is a POST. For example, true
     * and false produce selecionarMenorModal=true&recalcularFrete=false.
     */
    @POST("v1/checkout/iniciar")
    suspend fun getCheckoutDetails(
        @Query("selecionarMenorModal") chooseLowerBox: Boolean,
        @Query("recalcularFrete") reCheckShippingCost: Boolean
    ): CheckoutDetails
    @GET("v1/checkout/pagamento")
    suspend fun getPaymentMethods(): PaymentDetails

    @POST("v1/checkout/selecionar-endereco/{addressId}")
    suspend fun selectAddress(@Path("addressId") addressId: Int): ApiResponse

    @POST("v1/checkout/selecionar-entrega")
    suspend fun selectShippingOption(@Body shippingData: CheckoutShippingMethodSelectedRequest): ApiResponse

    @GET("v1/cliente/enderecos")
    suspend fun getAddresses(): List<UserAddress>

    @DELETE("v1/cliente/enderecos/{addressId}")
    suspend fun deleteAddress(@Path("addressId") addressId: Int): ApiResponse

    @PUT("v1/cliente/endereco/{addressId}/padrao")
    suspend fun setDefaultAddress(@Path("addressId") addressId: Int): ApiResponse

    @PUT("v1/cliente/enderecos/{addressId}")
    suspend fun updateAddress(@Path("addressId") addressId: Int, @Body addressData: AddressUpdateRequest): ApiResponse

    @GET("v1/configuracoes")
    suspend fun getSettings(): ApplicationSettings

    /**
     * The zip code is placed into the path. Any characters it contains are percent-encoded, so a
     * dash would reach the server encoded rather than stripped.
     */
    @GET("v1/carrinho/calcular-frete/{zipCode}")
    suspend fun calculateShipping(@Path("zipCode") zipCodeWithoutDashes: String): ShoppingCartShippingCost

    @GET("v1/vitrine/home")
    suspend fun getHomeShowcase(): HomeBannerResponse

    /**
     * The fixed canalVenda=2 query is part of the annotation and is sent on every call. It returns
     * a different response type from getHomeShowcase on the same path.
     */
    @GET("v1/vitrine/home?canalVenda=2")
    suspend fun getHomeShowcaseBySalesChannel(): HomeBannerResponse2

    @GET("v1/vitrine/ofertas")
    suspend fun getOffers(): List<HomeOffer>

    /**
     * page and count are non-null Ints, so both query parameters are always sent.
     */
    @GET("v1/cliente/pedidos")
    suspend fun getOrders(@Query("pagina") page: Int, @Query("qtd") count: Int): List<OrderSummary>


    @GET("v1/carrinho")
    suspend fun getCart(): ShoppingCart

    @POST("v1/carrinho/aplicar-cupom/{coupon}")
    suspend fun applyCoupon(@Path("coupon") coupon: String): ApiDefaultResponse

    @POST("v1/carrinho/remover-cupom")
    suspend fun removeCoupon(): ApiDefaultResponse

    @POST("v1/carrinho/adicionar")
    suspend fun addToCart(@Body addToCartData: ShoppingCartAddRequest): ApiDefaultResponse


    /**
     * The body is declared as Any, so the converter serializes whatever runtime object is passed.
     * Only the HTTP status comes back.
     */
    @POST("v1/codigo-verificacao/gerar")
    suspend fun requestVerificationCode(@Body singleUseNumberRequest: Any): Response<Void>
    /**
     * Decodes the reply body directly as a Boolean. The local query value selects which screen is
     * being checked.
     */
    @GET("v1/codigo-verificacao/habilitar-tela")
    suspend fun isVerificationEnabled(@Query("local") checkFromUI: String): Boolean

    /**
     * The code travels as a query parameter on a POST with no body. The outcome is read from the
     * status of the returned Response.
     */
    @POST("v1/codigo-verificacao/validar")
    suspend fun validateVerificationCode(@Query("codigo") verificationCode: String): Response<Void>

    @GET("v1/cliente/receitas")
    suspend fun getMedicalRecipes(@Query("pg") page: Int): List<UserMedicalRecipe>

    @GET("v1/cliente/receita/{recipeId}")
    suspend fun getMedicalRecipe(@Path("recipeId") recipeId: String): UserMedicalRecipe

    @POST("v1/receita")
    suspend fun createRecipe(@Body createData: RecipeRequest): ApiResponse

    @POST("v1/cliente-pf/atualizar")
    suspend fun updateProfile(@Body updateData: UserUpdateRequest): ApiResponse

    @Multipart
    @POST("v1/receita/upload")
    suspend fun uploadRecipeFile(@Part file: MultipartBody.Part): RecipeUploadResponse

    @POST("v1/cliente/validar")
    suspend fun validateClient(@Body cpfData: ValidateDocumentAndEmailRequest): ApiResponse

    @PUT("v1/banners/clique/{bannerID}")
    suspend fun clickBanner(@Path("bannerID") bannerID: String): ApiResponse

    @POST("v2/cliente/nova-senha")
    suspend fun resetPassword(@Body newPassword: UserCreateNewPasswordRequest): ApiResponse

    @GET("v1/favoritos")
    suspend fun getWishlist(): WishlistResponse


    @POST("v1/favoritos")
    suspend fun addToWishlist(@Body addToWishlistData: WishlistAddRequest): ApiResponse

    /**
     * Returns a bare Boolean from the body. Removal in removeFromWishlist takes a wishProductId,
     * which is a separate parameter from this productId.
     */
    @GET("v1/favoritos/{productId}/verificar")
    suspend fun isWishlisted(@Path("productId") productId: Int): Boolean

    @POST("v1/favoritos/{wishProductId}/remover")
    suspend fun removeFromWishlist(@Path("wishProductId") wishProductId: Int): ApiResponse

    @POST("v1/cliente/recuperar-senha")
    suspend fun recoverPassword(@Body resetPasswordData: UserResetPasswordRequest): ApiResponse

    @POST("v2/cliente/recuperar-senha")
    suspend fun recoverPasswordV2(@Body resetPasswordData: UserResetPasswordRequest): ApiResponse

    @POST("v1/cliente/alterar-senha")
    suspend fun changePassword(@Body changePasswordData: UserUpdatePasswordRequest): ApiResponse

    // Showcase / Category endpoints
    @GET("v1/vitrine/carrinho")
    suspend fun getCartShowcase(): List<LeanProductNav>

    /**
     * The SKU and the EAN code below go into the path percent-encoded. Both lookups return the
     * same ProductDetail type.
     */
    @GET("v1/produto/{sku}")
    suspend fun getProductBySku(@Path("sku") sku: String): ProductDetail

    @GET("v1/produto/ean/{eanCode}")
    suspend fun getProductByEan(@Path("eanCode") eanCode: String): ProductDetail

    /**
     * Each element of filters becomes its own ca[] parameter, so [3, 7] gives ca[]=3&ca[]=7 and an
     * empty list sends none. pathLink is encoded, so a slash inside it becomes %2F and stays one
     * path segment.
     */
    @GET("v1/vitrine/{pathLink}")
    suspend fun getShowcaseByPath(
        @Path("pathLink") pathLink: String,
        @Query("ca[]") filters: List<Int>,
        @Query("ord") sort: String,
        @Query("pagina") page: Int,
        @Query("tamanho") sizePerPage: Int
    ): LeanCatalog

    /**
     * encoded = true inserts categoryPath as is, so "a/b" yields v1/vitrine/a/b. Retrofit rejects
     * a null path value at call time even though the type allows it. A null page or size simply
     * drops that query parameter.
     */
    @GET("v1/vitrine/{categoryPath}")
    suspend fun getCategoryShowcase(
        @Path("categoryPath", encoded = true) categoryPath: String?,
        @Query("filtrovitrine.ord") sort: String,
        @Query("filtrovitrine.pagina") page: Int?,
        @Query("filtrovitrine.tamanho") sizePerPage: Int?
    ): LeanCatalog



    /**
     * Because termo is marked encoded, the caller must percent-encode the term before passing it.
     * Otherwise spaces and reserved characters reach the URL unescaped.
     */
    @GET("v1/busca")
    suspend fun searchShowcase(
        @Query("termo", encoded = true) searchTerm: String,
        @Query("filtrovitrine.ord") sort: String,
        @Query("filtrovitrine.pagina") page: Int?,
        @Query("filtrovitrine.tamanho") sizePerPage: Int?
    ): LeanCatalog




    @GET
    suspend fun getDynamicPage(@Url fullPath: String): SearchCatalogResponse


    @GET("v1/categorias/arvore")
    suspend fun getCategoryTree(): List<LeanCategory>



    /**
     * The absolute URL overrides the base host, and useFallback=false is fixed in it. The key and
     * secret are appended as query parameters on every request.
     */
    @GET("https://recs.chaordicsystems.com/v0/pages/recommendations?useFallback=false")
    suspend fun getRecommendations(
        @Query("apiKey") apiKey: String,
        @Query("secretKey") secretKey: String,
        @Query("deviceId") deviceId: String,
        @Query("name") pageName: String,
        @Query("source") source: String,
        @Query("productFormat") productFormat: String
    ): LinxRecommendationResponse

    /**
     * Same endpoint and fixed query as getRecommendations, with productId added so the results
     * relate to one SKU.
     */
    @GET("https://recs.chaordicsystems.com/v0/pages/recommendations?useFallback=false")
    suspend fun getRecommendationsForProduct(
        @Query("apiKey") apiKey: String,
        @Query("secretKey") secretKey: String,
        @Query("productId") productSku: String,
        @Query("deviceId") deviceId: String,
        @Query("name") pageName: String,
        @Query("source") source: String,
        @Query("productFormat") productFormat: String
    ): LinxRecommendationResponse

    /**
     * Goes to a different external host with showOnlyAvailable=true fixed. The trailing comma
     * after secretKey is only Kotlin syntax.
     */
    @GET("https://api.linximpulse.com/engage/search/v3/autocompletes?showOnlyAvailable=true")
    suspend fun getAutocomplete(
        @Query("prefix") searchTerm: String,
        @Query("apiKey") apiKey: String,
        @Query("secretKey") secretKey: String,
    ): SearchSuggestionsResponse

    /**
     * The annotation ends in an empty "?", and the two key parameters are appended after it.
     */
    @GET("https://api.linximpulse.com/engage/search/v3/autocompletes/popular?")
    suspend fun getPopularSearches(
        @Query("apiKey") apiKey: String,
        @Query("secretKey") secretKey: String,
    ): SearchSuggestionsResponse

    // --- SPIN, ULTRACOMPARE, LIVELO ---

    @POST("v1/roleta-sorte/verificar")
    suspend fun checkRoulette(): ApiResponse

    @POST("v1/roleta-sorte/sortear")
    suspend fun spinRoulette(): RouletteResult


    @GET("v1/ultra-compare")
    suspend fun getUltraCompare(): List<UltraCompareResponseItem>


    @POST("v1/livelo/acumular-pontos-livelo")
    suspend fun accumulateLiveloPoints(@Body livelo: LiveloApplicationRequest): ApiResponse

    @POST("v1/aviseme")
    suspend fun notifyMe(@Body notifyMe: WarnMeAboutProductRequest): ApiResponse

    /**
     * The pix, boleto and card endpoints below share this order path plus a suffix. Each decodes
     * into its own payment data type, so the caller must pick the one matching the order's payment
     * method.
     */
    @GET("v1/cliente/pedido/{orderId}")
    suspend fun getOrder(
        @Path("orderId") orderId: String
    ): OrderDetail

    @GET("v1/cliente/pedido/{orderId}/pix")
    suspend fun getPix(
        @Path("orderId") orderId: String
    ): OrderDetailPaymentPixData

    @GET("v1/cliente/pedido/{orderId}/boleto")
    suspend fun getBoleto(
        @Path("orderId") orderId: String
    ): OrderDetailPaymentBilletData

    @GET("v1/cliente/pedido/{orderId}/cartao")
    suspend fun getCardPayment(
        @Path("orderId") orderId: String
    ): OrderDetailPaymentCardData

    @POST("v1/cliente/refazer-pedido/{orderId}")
    suspend fun reorder(
        @Path("orderId") orderId: String
    ): ApiDefaultResponse



    /**
     * Same path handling as calculateShipping. The caller is expected to pass the digits without a
     * dash.
     */
    @GET("v1/cep/{zipCode}")
    suspend fun getZipCode(@Path("zipCode") zipCodeWithoutDashes: String): ZipCodeAddress


    @GET("v1/clube-jane-doe/extrato")
    suspend fun getClubStatement(): SidneyClubDetailsResponse



    @POST("v1/clube-jane-doe/cadastrar")
    suspend fun registerClub(): ApiDefaultResponse



    @POST("v1/clube-jane-doe/utilizar-saldo")
    suspend fun useClubBalance(): ApiDefaultResponse


    /**
     * Shares the v1/carrinho/atualizar path with updateCart at the end of the interface but sends
     * a ShoppingCartRemoveRequest body. The converter serializes whichever request type the chosen
     * method declares.
     */
    @POST("v1/carrinho/atualizar")
    suspend fun updateCartItems(@Body cartItems: ShoppingCartRemoveRequest): ApiDefaultResponse

    // --- REVIEWS ---

    /**
     * Enviar uma nota para o produto
     * POST v1/produto/avaliacao
     */
    @POST("v1/produto/avaliacao")
    suspend fun createReview(@Body reviewData: ProductReviewRequest): ApiDefaultResponse

    /**
     * API para buscar as avaliacoes do produto
     * GET v1/produto/{productId}/avaliacoes
     */
    @GET("v1/produto/{productId}/avaliacoes")
    suspend fun getProductReviews(@Path("productId") productId: Int): List<Review>


    /**
     * Same URL as updateCartItems, with a ShoppingCartUpdateRequest body instead.
     */
    @POST("v1/carrinho/atualizar")
    suspend fun updateCart(@Body updateData: ShoppingCartUpdateRequest) : ApiDefaultResponse
}
