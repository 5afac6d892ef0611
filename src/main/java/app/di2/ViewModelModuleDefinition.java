/*
 * Fills a module's entry list with 31 view-model registrations, each pairing a Kotlin class key
 * with a factory singleton whose invoke later builds an instance from scope lookups. Each block
 * runs the same steps in the same order: create an ej.a_2 for the class, attach the factory with
 * b, pass 2 to c, copy the module's c and d flags into the entry's d object as a and b, append the
 * entry to module.a, then pass it to be.a_2.Q. Entries enter the list in block order, and the
 * definition keeps no state of its own.
 */
package app.di2;

import java.util.ArrayList;

import app.viewmodels.CatalogViewModel;
import app.viewmodels.CheckoutViewModel;
import app.viewmodels.CheckoutVm;
import app.viewmodels.ClubDetailsViewModel;
import app.viewmodels.ClubViewModel;
import app.viewmodels.LinxFilterViewModel;
import app.viewmodels.HomeViewModel;
import app.viewmodels.HomeVm;
import app.viewmodels.HotsiteViewModel;
import app.viewmodels.LeanCategoriesVm;
import app.viewmodels.UserAuthVerificationCodeVm;
import app.viewmodels.NavigationViewModel;
import app.viewmodels.PaymentViewModel;
import app.viewmodels.PaymentViewModel2;
import app.viewmodels.ProductViewModel;
import app.viewmodels.ProductVm;
import app.viewmodels.ProductsViewModel;
import app.viewmodels.ProfileViewModel;
import app.viewmodels.SessionViewModel;
import app.viewmodels.SearchViewModel;
import app.viewmodels.ShoppingCartViewModel;
import app.viewmodels.SplashVm;
import app.viewmodels.UltraCompareViewModel;
import app.viewmodels.UserAddressVm;
import app.viewmodels.UserAuthViewModel;
import app.viewmodels.UserPasswordLostVm;
import app.viewmodels.UserOrdersVm;
import app.viewmodels.UserRecipeViewModel;
import app.viewmodels.UserRegisterVm;
import app.viewmodels.UserSettingsViewModel;
import app.viewmodels.UserWishlistVm;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single shared instance holds all view-model registrations. The 1 passed to super matches the
 * one argument that invoke takes.
 */
public final class ViewModelModuleDefinition extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * AppModules hands this instance to be.a_2.L; the class has no instance fields, so one
     * instance serves any number of invocations.
     */
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    // Registers each view model with the factory that builds it.
    @Override
    public final Object invoke(Object receiver) {
        // The cast throws ClassCastException for a receiver of another type, and the null check
        // below throws before any entry is built, so a rejected call adds nothing to the list.
        ij.a_2 module = (ij.a_2) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every entry here passes null as the first constructor argument, so the Kotlin class
        // given second is what sets SplashVm's entry apart from the rest.
        ej.a_2 bd = new ej.a_2(null, Reflection.getOrCreateKotlinClass(SplashVm.class));
        // SplashVmFactory's invoke fetches HealthApi, SessionStore and ProfileApi from the scope
        // and passes them to SplashVm's constructor in that order.
        bd.b(SplashVmFactory.INSTANCE);
        // All 31 view-model entries pass 2, whereas both entries in SessionModuleDefinition pass
        // 1.
        bd.c(2);
        // options is the entry's own d object; its fields are written before the entry joins the
        // list.
        ej.b_2 options = bd.d;
        // c and d are read once and reused, so all 29 entries carry the values the module had when
        // invoke began.
        boolean createdAtStart = module.c;
        options.a = createdAtStart;
        boolean override = module.d;
        options.b = override;
        // Stays false until the ClubViewModel block below.
        boolean lastOverride = false;
        // list refers to module.a itself, so each add below grows the module's own list.
        ArrayList list = module.a;
        list.add(bd);
        // Append first, then be.a_2.Q: every block keeps this order, so each entry is already in
        // the list when Q receives it.
        be.a_2.Q(bd);
        // The entry's key comes from the class given to Reflection.getOrCreateKotlinClass, not from the factory attached on
        // the next line.
        ej.a_2 bd2 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(HomeViewModel.class));
        bd2.b(AddressSelectionViewModelFactory.INSTANCE);
        bd2.c(2);
        ej.b_2 options2 = bd2.d;
        // Like every later block, this one reuses createdAtStart and override from above instead
        // of reading module.c and module.d again.
        options2.a = createdAtStart;
        options2.b = override;
        list.add(bd2);
        be.a_2.Q(bd2);
        ej.a_2 bd3 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(HomeVm.class));
        bd3.b(HomeVmFactory.INSTANCE);
        bd3.c(2);
        ej.b_2 options3 = bd3.d;
        options3.a = createdAtStart;
        options3.b = override;
        list.add(bd3);
        be.a_2.Q(bd3);
        ej.a_2 bd4 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(NavigationViewModel.class));
        bd4.b(UserProfileViewModelFactory.INSTANCE);
        bd4.c(2);
        ej.b_2 options4 = bd4.d;
        options4.a = createdAtStart;
        options4.b = override;
        list.add(bd4);
        be.a_2.Q(bd4);
        ej.a_2 bd5 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(HotsiteViewModel.class));
        bd5.b(SearchHistoryViewModelFactory.INSTANCE);
        bd5.c(2);
        ej.b_2 options5 = bd5.d;
        options5.a = createdAtStart;
        options5.b = override;
        list.add(bd5);
        be.a_2.Q(bd5);
        ej.a_2 bd6 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(CatalogViewModel.class));
        bd6.b(AddressDetailViewModelFactory.INSTANCE);
        bd6.c(2);
        ej.b_2 options6 = bd6.d;
        options6.a = createdAtStart;
        options6.b = override;
        list.add(bd6);
        be.a_2.Q(bd6);
        ej.a_2 bd7 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(LinxFilterViewModel.class));
        bd7.b(FilterViewModelFactory.INSTANCE);
        bd7.c(2);
        ej.b_2 options7 = bd7.d;
        options7.a = createdAtStart;
        options7.b = override;
        list.add(bd7);
        be.a_2.Q(bd7);
        ej.a_2 bd8 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(LeanCategoriesVm.class));
        bd8.b(LeanCategoriesViewModelFactory.INSTANCE);
        bd8.c(2);
        ej.b_2 options8 = bd8.d;
        options8.a = createdAtStart;
        options8.b = override;
        list.add(bd8);
        be.a_2.Q(bd8);
        ej.a_2 bd9 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(ProductVm.class));
        // ProductVm and ProductViewModel, here and two blocks down, are separate keys, so each
        // class resolves to its own factory.
        bd9.b(ProductVmFactory.INSTANCE);
        bd9.c(2);
        ej.b_2 options9 = bd9.d;
        options9.a = createdAtStart;
        options9.b = override;
        list.add(bd9);
        be.a_2.Q(bd9);
        ej.a_2 bd10 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserRecipeViewModel.class));
        bd10.b(UserRecipeViewModelFactory.INSTANCE);
        bd10.c(2);
        ej.b_2 options10 = bd10.d;
        options10.a = createdAtStart;
        options10.b = override;
        list.add(bd10);
        be.a_2.Q(bd10);
        ej.a_2 bd11 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(ProductViewModel.class));
        bd11.b(ProductViewModelFactory.INSTANCE);
        bd11.c(2);
        ej.b_2 options11 = bd11.d;
        options11.a = createdAtStart;
        options11.b = override;
        list.add(bd11);
        be.a_2.Q(bd11);
        ej.a_2 bd12 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(ProductsViewModel.class));
        bd12.b(ProductsViewModelFactory.INSTANCE);
        bd12.c(2);
        ej.b_2 options12 = bd12.d;
        options12.a = createdAtStart;
        options12.b = override;
        list.add(bd12);
        be.a_2.Q(bd12);
        ej.a_2 bd13 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class));
        // ShoppingCartViewModelFactory fetches ClubApi, CheckoutApi, StoreApi, HealthApi and
        // SessionStore, in that order, for ShoppingCartViewModel's constructor.
        bd13.b(ShoppingCartViewModelFactory.INSTANCE);
        bd13.c(2);
        ej.b_2 options13 = bd13.d;
        options13.a = createdAtStart;
        options13.b = override;
        list.add(bd13);
        be.a_2.Q(bd13);
        ej.a_2 bd14 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(CheckoutVm.class));
        // CheckoutVm and CheckoutViewModel get separate entries: CheckoutVmFactory takes four
        // services, while CheckoutViewModelFactory in the next block takes only AccountApi and
        // SessionStore.
        bd14.b(CheckoutVmFactory.INSTANCE);
        bd14.c(2);
        ej.b_2 options14 = bd14.d;
        options14.a = createdAtStart;
        options14.b = override;
        list.add(bd14);
        be.a_2.Q(bd14);
        ej.a_2 bd15 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class));
        bd15.b(CheckoutViewModelFactory.INSTANCE);
        bd15.c(2);
        ej.b_2 options15 = bd15.d;
        options15.a = createdAtStart;
        options15.b = override;
        list.add(bd15);
        be.a_2.Q(bd15);
        ej.a_2 bd16 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(PaymentViewModel2.class));
        // The factories in this block and the next make the same five lookups in the same order;
        // only the constructed class differs.
        bd16.b(PaymentViewModel2Factory.INSTANCE);
        bd16.c(2);
        ej.b_2 options16 = bd16.d;
        options16.a = createdAtStart;
        options16.b = override;
        list.add(bd16);
        be.a_2.Q(bd16);
        ej.a_2 bd17 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(PaymentViewModel.class));
        bd17.b(PaymentViewModelFactory.INSTANCE);
        bd17.c(2);
        ej.b_2 options17 = bd17.d;
        options17.a = createdAtStart;
        options17.b = override;
        list.add(bd17);
        be.a_2.Q(bd17);
        ej.a_2 bd18 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserAuthViewModel.class));
        // UserAuthViewModelFactory builds UserAuthViewModel from HealthApi and SessionStore, as do
        // the factories in the next two blocks for their own classes.
        bd18.b(UserAuthViewModelFactory.INSTANCE);
        bd18.c(2);
        ej.b_2 options18 = bd18.d;
        options18.a = createdAtStart;
        options18.b = override;
        list.add(bd18);
        be.a_2.Q(bd18);
        ej.a_2 bd19 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserRegisterVm.class));
        bd19.b(UserRegisterVmFactory.INSTANCE);
        bd19.c(2);
        ej.b_2 options19 = bd19.d;
        options19.a = createdAtStart;
        options19.b = override;
        list.add(bd19);
        be.a_2.Q(bd19);
        ej.a_2 bd20 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserPasswordLostVm.class));
        // UserListViewModelFactory's invoke constructs UserPasswordLostVm, the class this entry is
        // keyed by.
        bd20.b(UserListViewModelFactory.INSTANCE);
        bd20.c(2);
        ej.b_2 options20 = bd20.d;
        options20.a = createdAtStart;
        options20.b = override;
        list.add(bd20);
        be.a_2.Q(bd20);
        ej.a_2 bd21 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserAuthVerificationCodeVm.class));
        // LogoutViewModelFactory's invoke constructs UserAuthVerificationCodeVm, the class this
        // entry is keyed by.
        bd21.b(LogoutViewModelFactory.INSTANCE);
        bd21.c(2);
        ej.b_2 options21 = bd21.d;
        options21.a = createdAtStart;
        options21.b = override;
        list.add(bd21);
        be.a_2.Q(bd21);
        ej.a_2 bd22 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserSettingsViewModel.class));
        bd22.b(UserSettingsViewModelFactory.INSTANCE);
        bd22.c(2);
        ej.b_2 options22 = bd22.d;
        options22.a = createdAtStart;
        options22.b = override;
        list.add(bd22);
        be.a_2.Q(bd22);
        ej.a_2 bd23 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(ProfileViewModel.class));
        bd23.b(ProfileViewModelFactory.INSTANCE);
        bd23.c(2);
        ej.b_2 options23 = bd23.d;
        options23.a = createdAtStart;
        options23.b = override;
        list.add(bd23);
        be.a_2.Q(bd23);
        ej.a_2 bd24 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(SessionViewModel.class));
        // From UserSettingsViewModel through UserAddressVm, each of these four factories fetches
        // HealthApi and then SessionStore for its class's constructor.
        bd24.b(SessionViewModelFactory.INSTANCE);
        bd24.c(2);
        ej.b_2 options24 = bd24.d;
        options24.a = createdAtStart;
        options24.b = override;
        list.add(bd24);
        be.a_2.Q(bd24);
        ej.a_2 bd25 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserAddressVm.class));
        bd25.b(UserAddressVmFactory.INSTANCE);
        bd25.c(2);
        ej.b_2 options25 = bd25.d;
        options25.a = createdAtStart;
        options25.b = override;
        list.add(bd25);
        be.a_2.Q(bd25);
        ej.a_2 bd26 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserOrdersVm.class));
        bd26.b(AddressSearchViewModelFactory.INSTANCE);
        bd26.c(2);
        ej.b_2 options26 = bd26.d;
        options26.a = createdAtStart;
        options26.b = override;
        list.add(bd26);
        be.a_2.Q(bd26);
        ej.a_2 bd27 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UserWishlistVm.class));
        bd27.b(AddressFormViewModelFactory.INSTANCE);
        bd27.c(2);
        ej.b_2 options27 = bd27.d;
        options27.a = createdAtStart;
        options27.b = override;
        list.add(bd27);
        be.a_2.Q(bd27);
        ej.a_2 bd28 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(ClubDetailsViewModel.class));
        bd28.b(AddressListViewModelFactory.INSTANCE);
        bd28.c(2);
        ej.b_2 options28 = bd28.d;
        options28.a = createdAtStart;
        options28.b = override;
        list.add(bd28);
        be.a_2.Q(bd28);
        ej.a_2 bd29 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(ClubViewModel.class));
        bd29.b(AddressEditViewModelFactory.INSTANCE);
        bd29.c(2);
        ej.b_2 options29 = bd29.d;
        options29.a = createdAtStart;
        // Only this block routes override through lastOverride; the if sets it to true exactly
        // when override is true, so the value written matches the one every other entry receives.
        if (override) {
            lastOverride = true;
        }
        options29.b = lastOverride;
        list.add(bd29);
        be.a_2.Q(bd29);
        // The search and compare screens' view models, which the blocks above leave out.
        ej.a_2 bd30 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(SearchViewModel.class));
        bd30.b(SearchViewModelFactory.INSTANCE);
        bd30.c(2);
        // These two blocks write bd30.d and bd31.d directly rather than through an options local,
        // setting the same a and b fields to the same createdAtStart and override values.
        bd30.d.a = createdAtStart;
        bd30.d.b = override;
        list.add(bd30);
        // Like the others, both entries are appended before be.a_2.Q, so SearchViewModel and
        // UltraCompareViewModel are the last two entries this call adds.
        be.a_2.Q(bd30);
        ej.a_2 bd31 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(UltraCompareViewModel.class));
        bd31.b(UltraCompareViewModelFactory.INSTANCE);
        bd31.c(2);
        bd31.d.a = createdAtStart;
        bd31.d.b = override;
        list.add(bd31);
        be.a_2.Q(bd31);
        // Function1.invoke must return an Object, so Unit.INSTANCE is returned; the registrations
        // themselves live in module.a.
        return kotlin.Unit.INSTANCE;
    }
}
