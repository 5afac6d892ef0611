/*
 * Drives the recipe form. Text watchers and date masks react to typing, while the council, state
 * and gender pickers answer through the event bus into fields that cannot be typed into. A chosen
 * picture or document is read into bytes, wrapped as a multipart part and handed to the view
 * model's upload. Each view model stream reaches the screen through a LiveDataObserver wrapping
 * one handler. The camera, gallery and document launchers all end in the same byte-array upload.
 */
package br.com.syvavio.ui.user.recipe2

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import app.base.ui.BaseActivity
import app.bindings.SendRecipeBinding
import app.cart.SwitchClickListener
import app.cart.ViewActionClickListener
import app.catalog.ClickHandler
import app.checkout.handlers.MultiClickListener
import app.dialog.ActionMessageDialog
import app.dialog.RecipeImageSelectorSheet
import app.events.GenderSelectionEvent
import app.events.OrgTypeRecipeSelectionEvent
import app.events.StateSelectionEvent
import app.payment.form.ClickDispatcher
import app.recipes.ActivityRefreshListener
import app.recipes.ActivityScanListener
import app.recipes.LiveDataObserver
import app.recipes.MedicalNameErrorWatcher
import app.recipes.MessageWatcher
import app.recipes.OrganizationErrorWatcher
import app.recipes.PatientGenderErrorWatcher
import app.recipes.PatientNameErrorWatcher
import app.recipes.PatientRgWatcher
import app.recipes.RecipeErrorLambda
import app.recipes.RecipeStateLambda
import app.recipes.RecipeUrlLogLambda
import app.recipes.SendRecipeClickListener
import app.recipes.ShowLoadingLambda
import app.recipes.SubmitResultLambda
import app.recipes.SubscriptionErrorWatcher
import app.recipes.TenDigitValidator
import app.recipes.ToastMessageLambda
import app.recipes.ToggleLoadingLambda
import app.recipes.UfErrorWatcher
import app.viewmodels.UserRecipeViewModel
import mask.MaskWatcher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import util.ViewUtils
import java.io.ByteArrayOutputStream

/**
 * Sends a medical recipe: the doctor's and the patient's data (the customer, or someone else with
 * name, birth date and gender) and the recipe's picture or document, uploaded first. A sent recipe
 * returns RESULT_OK.
 */
class UserSendRecipeActivity : BaseActivity(), ActionMessageDialog.Listener, RecipeImageSelectorSheet.RecipeSourceListener {

    companion object {
        const val DEFAULT_INT: Int = 0
        const val INITIAL_STATE: Int = 0
        const val COMPANION_MARKER: Int = 0
        const val INSTANCE_ID: Int = 0
        const val CLASS_INIT: Int = 0

        /**
         * These are static so handlers outside the class can reset a date field's error state:
         * they deselect the field and hide its error text.
         */
        @JvmStatic
        fun clearDateError(activity: UserSendRecipeActivity) = with(activity.binding) {
            etSendRecipeDate.isSelected = false
            tvSendRecipeDateError.visibility = View.GONE
        }

        @JvmStatic
        fun clearBirthDateError(activity: UserSendRecipeActivity) = with(activity.binding) {
            etSendRecipeBirthDate.isSelected = false
            tvSendRecipeBirthDateError.visibility = View.GONE
        }
    }

    lateinit var binding: SendRecipeBinding

    val viewModel: UserRecipeViewModel by lazy {
        ViewUtils.getViewModel(this, UserRecipeViewModel::class, null, null)
    }

    // Set when a document (not a picture) was chosen: its upload shows the document overlay
    @JvmField
    var filePicked = false

    /**
     * The launchers are fields so they are registered before the activity starts, as the Activity
     * Result API requires; registering after that throws. A cancelled pick returns null and is
     * ignored. image/jpeg is used only when the resolver reports no type.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) upload(uri, "image/jpeg")
    }

    private val pickDocument = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            filePicked = true
            upload(uri, "application/pdf")
        }
    }

    /**
     * TakePicturePreview returns a Bitmap, or null when cancelled. The bitmap is compressed in
     * memory to JPEG at quality 90 and is always named receita.jpg.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            val bytes = ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            upload(bytes, "receita.jpg", "image/jpeg")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SendRecipeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The product the recipe is for
        viewModel.productId.value = intent.getIntExtra("ExtraProductID", 0)

        setSupportActionBar(binding.sendRecipeToolbar)
        supportActionBar?.title = "Enviar Receita Médica"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each view model stream gets its own handler. The fileUrl handler is a shared INSTANCE,
        // not one built with this activity.
        viewModel.loading.observe(this, LiveDataObserver(ShowLoadingLambda(this), 1))
        viewModel.result.observe(this, LiveDataObserver(SubmitResultLambda(this), 1))
        viewModel.error.observe(this, LiveDataObserver(ToastMessageLambda(this), 1))
        viewModel.uploading.observe(this, LiveDataObserver(ToggleLoadingLambda(this), 1))
        viewModel.upload.observe(this, LiveDataObserver(RecipeStateLambda(this), 1))
        viewModel.uploadError.observe(this, LiveDataObserver(RecipeErrorLambda(this), 1))
        viewModel.fileUrl.observe(this, LiveDataObserver(RecipeUrlLogLambda.INSTANCE, 1))

        with(binding) {
            // These watchers receive the binding rather than the activity.
            etSendRecipeMessage.addTextChangedListener(MessageWatcher(this))
            etSendRecipePatientRG.addTextChangedListener(PatientRgWatcher(this))
            etSendRecipeMedicalName.addTextChangedListener(MedicalNameErrorWatcher(this))
            etSendRecipeOrganization.addTextChangedListener(OrganizationErrorWatcher(this))
            etSendRecipePatientGender.addTextChangedListener(PatientGenderErrorWatcher(this))
            etSendRecipePatientName.addTextChangedListener(PatientNameErrorWatcher(this))
            etSendRecipeSubscriptionNumber.addTextChangedListener(SubscriptionErrorWatcher(this))
            etSendRecipeUF.addTextChangedListener(UfErrorWatcher(this))
            // Dates as dd/mm/yyyy
            etSendRecipeDate.addTextChangedListener(dateMask(ActivityRefreshListener(this@UserSendRecipeActivity)))
            etSendRecipeBirthDate.addTextChangedListener(dateMask(ActivityScanListener(this@UserSendRecipeActivity)))

            // Council, state and gender come from their pickers, through the event bus
            etSendRecipeOrganization.isFocusable = false
            // The field is not focusable, so a tap opens the picker instead of the keyboard. Its
            // text is then set by onOrganizationSelected.
            etSendRecipeOrganization.setOnClickListener(ClickHandler(14, this@UserSendRecipeActivity))
            etSendRecipeUF.isFocusable = false
            // This is fully qualified because ClickHandler is already imported from app.catalog,
            // which is a different class.
            etSendRecipeUF.setOnClickListener(ui.actions.ClickHandler(12, this@UserSendRecipeActivity))
            etSendRecipePatientGender.isFocusable = false
            etSendRecipePatientGender.setOnClickListener(MultiClickListener(12, this@UserSendRecipeActivity))

            // SendRecipeClickListener is built with the binding first for the self toggle and with
            // the activity first for the send button, so the two uses rely on different
            // constructor forms.
            tgSendRecipeSelf.setOnClickListener(SendRecipeClickListener(this, this@UserSendRecipeActivity))
            tgSendRecipeOther.setOnClickListener(ClickDispatcher(5, this, this@UserSendRecipeActivity))
            btSendRecipeUpload.setOnClickListener(ViewActionClickListener(13, this@UserSendRecipeActivity))
            btSendRecipeDeleteFile.setOnClickListener(SwitchClickListener(18, this@UserSendRecipeActivity))
            btSendRecipeAction.setOnClickListener(SendRecipeClickListener(this@UserSendRecipeActivity, this))

            // The form opens as a recipe for the customer: the self toggle is selected, and the
            // call below hides the patient section.
            tgSendRecipeSelf.isSelected = true
        }
        setRecipeForSelf(true)
    }

    /**
     * Each # takes one digit and the slashes are fixed, so typing 12345678 shows 12/34/5678, which
     * is ten characters.
     */
    private fun dateMask(events: mask.ValidationEvents) = MaskWatcher.Builder().run {
        mask = "##/##/####"
        validator = TenDigitValidator()
        listener = events
        build()
    }

    /**
     * The patient's own fields (name, birth date, gender) show only for a recipe for someone else.
     */
    fun setRecipeForSelf(forSelf: Boolean) {
        // GONE rather than INVISIBLE, so the hidden section takes up no space in the layout.
        binding.layoutSendRecipePatient.visibility = if (forSelf) View.GONE else View.VISIBLE
    }

    /** Opens the choice of the recipe's source once the camera and storage may be used. */
    fun chooseRecipeSource() {
        // The sheet reports the choice back to this activity as its RecipeSourceListener, which
        // lands in one of the three methods below.
        RecipeImageSelectorSheet().also { it.listener = this }
            .show(supportFragmentManager, "RecipeImageSelectorBottomSheetFragment")
    }

    /**
     * TakePicturePreview takes no input, so it is launched with null.
     */
    override fun onCameraSelected() = takePicture.launch(null)

    override fun onGallerySelected() = pickImage.launch("image/*")

    override fun onDocumentSelected() = pickDocument.launch("application/pdf")

    private fun upload(uri: Uri, fallbackType: String) {
        // The resolver's type wins over the fallback. If the stream cannot be opened, the upload
        // ends quietly with nothing sent. The whole file is read into memory.
        val type = contentResolver.getType(uri) ?: fallbackType
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // An unknown type falls back to the jpg extension, so the file is always named
        // receita.<ext>; for example, application/pdf gives receita.pdf.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "jpg"
        upload(bytes, "receita.$extension", type)
    }

    private fun upload(bytes: ByteArray, name: String, type: String) {
        // The bytes are sent under the form field "file". A type string that cannot be parsed
        // becomes a null media type.
        val part = MultipartBody.Part.createFormData("file", name, bytes.toRequestBody(type.toMediaTypeOrNull()))
        viewModel.uploadRecipe(part)
    }

    /**
     * With greenrobot's default thread mode, the bus runs this on the thread that posted the
     * event. setText on a view needs that thread to be the main one.
     */
    @Subscribe
    fun onOrganizationSelected(event: OrgTypeRecipeSelectionEvent) {
        binding.etSendRecipeOrganization.setText(event.orgRecipeType)
    }

    @Subscribe
    fun onStateSelected(event: StateSelectionEvent) {
        // The state field shows the selected state's name, not the whole event data.
        binding.etSendRecipeUF.setText(event.data.getName())
    }

    @Subscribe
    fun onGenderSelected(event: GenderSelectionEvent) {
        binding.etSendRecipePatientGender.setText(event.genderSelected)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the form without setting a result in this branch.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * All three dialog callbacks are empty, so a dialog answer on this screen changes nothing
     * here.
     */
    override fun onOk(requestCode: Int) {}

    override fun onCancel(requestCode: Int) {}

    override fun onDismissed(requestCode: Int) {}
}
