/*
 * Wires the app's object graph as a tree of nested component classes, each made by its own
 * builder, that hand out shared repositories, stores and network clients, build view models and
 * set fragment fields. Construction starts at builder().applicationContextModule(...).build(),
 * which yields the singleton component. That component makes activity-retained and service
 * builders; the retained component makes activity and view-model builders; the activity component
 * makes fragment and view builders. Each child keeps references to its ancestors and reads
 * singleton providers through them. Objects are built lazily by SwitchingProvider classes that map
 * an integer id to one constructor or module call, and DoubleCheck wrappers keep the first result
 * of each scoped binding.
 */
package com.example.rubikalikepro;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.rubikalikepro.core.data.local.AppDatabase;
import com.example.rubikalikepro.core.data.local.PreferencesManager;
import com.example.rubikalikepro.core.data.network.ApiService;
import com.example.rubikalikepro.core.data.upload.FileUploadRepository;
import com.example.rubikalikepro.core.data.upload.SupabaseFileUploadRepository;
import com.example.rubikalikepro.core.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.example.rubikalikepro.core.di.DatabaseModule_ProvideProfileActionDaoFactory;
import com.example.rubikalikepro.core.di.DatabaseModule_ProvideStoreProfileDaoFactory;
import com.example.rubikalikepro.core.di.DatabaseModule_ProvideUserProfileDaoFactory;
import com.example.rubikalikepro.core.di.NetworkModule_ProvideApiServiceFactory;
import com.example.rubikalikepro.core.di.NetworkModule_ProvideJsonFactory;
import com.example.rubikalikepro.core.di.NetworkModule_ProvideOkHttpClientFactory;
import com.example.rubikalikepro.core.di.NetworkModule_ProvideRetrofitFactory;
import com.example.rubikalikepro.core.di.UploadModule_ProvideFileUploadRepositoryFactory;
import com.example.rubikalikepro.di.RoutingModule_ProvideDirectionsApiServiceFactory;
import com.example.rubikalikepro.di.RoutingModule_ProvideMapProviderFactory;
import com.example.rubikalikepro.di.RoutingModule_ProvideMapsApiKeyFactory;
import com.example.rubikalikepro.di.RoutingModule_ProvideRoutingRepositoryFactory;
import com.example.rubikalikepro.features.auth.presentation.login.LoginFragment;
import com.example.rubikalikepro.features.auth.presentation.login.LoginViewModel;
import com.example.rubikalikepro.features.auth.presentation.login.LoginViewModel_HiltModules;
import com.example.rubikalikepro.features.chat.presentation.ChatFragment;
import com.example.rubikalikepro.features.chat.presentation.ChatListFragment;
import com.example.rubikalikepro.features.chat.presentation.ChatListViewModel;
import com.example.rubikalikepro.features.chat.presentation.ChatListViewModel_HiltModules;
import com.example.rubikalikepro.features.chat.presentation.ChatViewModel;
import com.example.rubikalikepro.features.chat.presentation.ChatViewModel_HiltModules;
import com.example.rubikalikepro.features.contacts.presentation.ContactsFragment;
import com.example.rubikalikepro.features.contacts.presentation.ContactsViewModel;
import com.example.rubikalikepro.features.contacts.presentation.ContactsViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore;
import com.example.rubikalikepro.features.explore.data.remote.RemoteExploreRepository;
import com.example.rubikalikepro.features.explore.data.repository.ExploreRepositoryImpl;
import com.example.rubikalikepro.features.explore.di.ExploreModule_ProvideExploreRepositoryFactory;
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository;
import com.example.rubikalikepro.features.explore.presentation.AuthorProfileFragment;
import com.example.rubikalikepro.features.explore.presentation.AuthorProfileViewModel;
import com.example.rubikalikepro.features.explore.presentation.AuthorProfileViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.ExploreFragment;
import com.example.rubikalikepro.features.explore.presentation.ExploreFragment_MembersInjector;
import com.example.rubikalikepro.features.explore.presentation.ExploreViewModel;
import com.example.rubikalikepro.features.explore.presentation.ExploreViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.PostDetailFragment;
import com.example.rubikalikepro.features.explore.presentation.PostDetailViewModel;
import com.example.rubikalikepro.features.explore.presentation.PostDetailViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.PostPageFragment;
import com.example.rubikalikepro.features.explore.presentation.PostPageViewModel;
import com.example.rubikalikepro.features.explore.presentation.PostPageViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.SarkhayabonSheetFragment;
import com.example.rubikalikepro.features.explore.presentation.SarkhayabonSheetFragment_MembersInjector;
import com.example.rubikalikepro.features.explore.presentation.profile.ProfileFragment;
import com.example.rubikalikepro.features.explore.presentation.profile.ProfileViewModel;
import com.example.rubikalikepro.features.explore.presentation.profile.ProfileViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.settings.SettingsFragment;
import com.example.rubikalikepro.features.explore.presentation.settings.SettingsFragment_MembersInjector;
import com.example.rubikalikepro.features.explore.presentation.submissions.AdSubmissionFragment;
import com.example.rubikalikepro.features.explore.presentation.submissions.AdSubmissionViewModel;
import com.example.rubikalikepro.features.explore.presentation.submissions.AdSubmissionViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.submissions.PageSubmissionFragment;
import com.example.rubikalikepro.features.explore.presentation.submissions.PageSubmissionViewModel;
import com.example.rubikalikepro.features.explore.presentation.submissions.PageSubmissionViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.submissions.ReportSubmissionFragment;
import com.example.rubikalikepro.features.explore.presentation.submissions.ReportSubmissionViewModel;
import com.example.rubikalikepro.features.explore.presentation.submissions.ReportSubmissionViewModel_HiltModules;
import com.example.rubikalikepro.features.home.presentation.HomeFragment;
import com.example.rubikalikepro.features.home.presentation.HomeViewModel;
import com.example.rubikalikepro.features.home.presentation.HomeViewModel_HiltModules;
import com.example.rubikalikepro.features.main.presentation.MainFragment;
import com.example.rubikalikepro.features.messenger.presentation.MessengerFragment;
import com.example.rubikalikepro.features.pages.presentation.PagesFragment;
import com.example.rubikalikepro.features.pages.presentation.PagesViewModel;
import com.example.rubikalikepro.features.pages.presentation.PagesViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.data.remote.api.AdApiService;
import com.example.rubikalikepro.features.postAd.di.AdModule_ProvideAdApiServiceFactory;
import com.example.rubikalikepro.features.postAd.di.AdModule_ProvideAdRepositoryFactory;
import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository;
import com.example.rubikalikepro.features.postAd.presentation.AdSearchViewModel;
import com.example.rubikalikepro.features.postAd.presentation.AdSearchViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.presentation.MyAdsFragment;
import com.example.rubikalikepro.features.postAd.presentation.MyAdsPanelViewModel;
import com.example.rubikalikepro.features.postAd.presentation.MyAdsPanelViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.presentation.MyAdsViewModel;
import com.example.rubikalikepro.features.postAd.presentation.MyAdsViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.presentation.PostAdFragment;
import com.example.rubikalikepro.features.postAd.presentation.PostAdViewModel;
import com.example.rubikalikepro.features.postAd.presentation.PostAdViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.presentation.PromoteAdBottomSheet;
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore;
import com.example.rubikalikepro.features.recruitment.data.remote.RemoteRecruitmentRepository;
import com.example.rubikalikepro.features.recruitment.data.repository.RecruitmentRepositoryImpl;
import com.example.rubikalikepro.features.recruitment.di.RecruitmentDataModule_ProvideRecruitmentRepositoryFactory;
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFragment;
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail.CompanyProfileDetailFragment;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail.CompanyProfileDetailViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail.CompanyProfileDetailViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiles.CompanyProfilesFragment;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiles.CompanyProfilesViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiles.CompanyProfilesViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.CvBuilderFragment;
import com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.CvBuilderViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.CvBuilderViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.employer.BusinessPageFormFragment;
import com.example.rubikalikepro.features.recruitment.presentation.employer.BusinessPageFormViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.employer.BusinessPageFormViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.employer.JobAdRequestFragment;
import com.example.rubikalikepro.features.recruitment.presentation.employer.JobAdRequestViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.employer.JobAdRequestViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.interviewguide.InterviewGuideFragment;
import com.example.rubikalikepro.features.recruitment.presentation.interviewguide.InterviewGuideViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.interviewguide.InterviewGuideViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsFragment;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobAboutTabFragment;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobCompanyTabFragment;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobOtherJobsTabFragment;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobQuestionsTabFragment;
import com.example.rubikalikepro.features.recruitment.presentation.jobsearch.JobSearchFragment;
import com.example.rubikalikepro.features.recruitment.presentation.jobsearch.JobSearchViewModel;
import com.example.rubikalikepro.features.recruitment.presentation.jobsearch.JobSearchViewModel_HiltModules;
import com.example.rubikalikepro.features.routing.data.remote.api.DirectionsApiService;
import com.example.rubikalikepro.features.routing.domain.provider.MapProvider;
import com.example.rubikalikepro.features.routing.domain.repository.RoutingRepository;
import com.example.rubikalikepro.features.routing.presentation.RoutingFragment;
import com.example.rubikalikepro.features.routing.presentation.RoutingFragment_MembersInjector;
import com.example.rubikalikepro.features.routing.presentation.RoutingViewModel;
import com.example.rubikalikepro.features.routing.presentation.RoutingViewModel_HiltModules;
import com.example.rubikalikepro.features.rubino.presentation.RubinoFragment;
import com.example.rubikalikepro.features.settings.AccountFragment;
import com.example.rubikalikepro.features.settings.DataSettingsFragment;
import com.example.rubikalikepro.features.settings.DataSettingsViewModel;
import com.example.rubikalikepro.features.settings.DataSettingsViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.NotificationSettingsFragment;
import com.example.rubikalikepro.features.settings.NotificationSettingsViewModel;
import com.example.rubikalikepro.features.settings.NotificationSettingsViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.PrivacySettingsFragment;
import com.example.rubikalikepro.features.settings.PrivacySettingsViewModel;
import com.example.rubikalikepro.features.settings.PrivacySettingsViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.data.SettingsRepositoryImpl;
import com.example.rubikalikepro.features.settings.profile.data.local.dao.ProfileActionDao;
import com.example.rubikalikepro.features.settings.profile.data.local.dao.UserProfileDao;
import com.example.rubikalikepro.features.settings.profile.data.security.PasswordStore;
import com.example.rubikalikepro.features.settings.profile.di.ProfileModule_ProvideProfileInteractionRepositoryFactory;
import com.example.rubikalikepro.features.settings.profile.di.ProfileModule_ProvideUserProfileRepositoryFactory;
import com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository;
import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository;
import com.example.rubikalikepro.features.settings.profile.presentation.ChangePasswordBottomSheet;
import com.example.rubikalikepro.features.settings.profile.presentation.ChangePasswordBottomSheet_MembersInjector;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileEditFragment;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileEditViewModel;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileEditViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileFragment;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileViewModel;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.profile.presentation.ProfileActionsBottomSheet;
import com.example.rubikalikepro.features.settings.profile.presentation.ProfileActionsBottomSheet_MembersInjector;
import com.example.rubikalikepro.features.store.data.local.dao.StoreProfileDao;
import com.example.rubikalikepro.features.store.di.StoreProfileModule_ProvideStoreProfileRepositoryFactory;
import com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository;
import com.example.rubikalikepro.features.store.presentation.StoreFragment;
import com.example.rubikalikepro.features.store.presentation.StoreProfileEditFragment;
import com.example.rubikalikepro.features.store.presentation.StoreProfileEditViewModel;
import com.example.rubikalikepro.features.store.presentation.StoreProfileEditViewModel_HiltModules;
import com.example.rubikalikepro.features.store.presentation.StoreProfileFragment;
import com.example.rubikalikepro.features.store.presentation.StoreProfileViewModel;
import com.example.rubikalikepro.features.store.presentation.StoreProfileViewModel_HiltModules;
import com.example.rubikalikepro.features.store.presentation.StoreViewModel;
import com.example.rubikalikepro.features.store.presentation.StoreViewModel_HiltModules;
import com.example.rubikalikepro.features.videos.data.repository.VideoRepositoryImpl;
import com.example.rubikalikepro.features.videos.domain.repository.VideoRepository;
import com.example.rubikalikepro.features.videos.presentation.list.VideosListFragment;
import com.example.rubikalikepro.features.videos.presentation.list.VideosListViewModel;
import com.example.rubikalikepro.features.videos.presentation.list.VideosListViewModel_HiltModules;
import com.example.rubikalikepro.features.videos.presentation.player.VideoPlayerFragment;
import com.example.rubikalikepro.features.videos.presentation.player.VideoPlayerFragment_MembersInjector;
import com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore;
import com.example.rubikalikepro.features.wallet.data.repository.LocalWalletRepository;
import com.example.rubikalikepro.features.wallet.data.repository.RemoteWalletRepository;
import com.example.rubikalikepro.features.wallet.di.WalletModule_ProvideWalletRepositoryFactory;
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;
import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository;
import com.example.rubikalikepro.features.wallet.presentation.WalletFragment;
import com.example.rubikalikepro.features.wallet.presentation.WalletHistoryFragment;
import com.example.rubikalikepro.features.wallet.presentation.WalletTransactionDetailSheet;
import com.example.rubikalikepro.features.wallet.presentation.WalletViewModel;
import com.example.rubikalikepro.features.wallet.presentation.WalletViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds every component class as a nested type. The private constructor blocks instances, so
 * builder() is the only way in.
 */
public final class DaggerRubikaApplication_HiltComponents_SingletonC {
  private DaggerRubikaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Builders share no state, so two calls followed by
   * build() give two independent singleton graphs, each with its own database, Retrofit and wallet
   * objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required module before build(). A Builder can be reused, and each build()
   * constructs a new SingletonCImpl from the module that was set last.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() rejects that null state,
     * so a missing context cannot surface later inside a provider's get().
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException here on a null argument, so a bad call fails at
      // the setter rather than deep inside a later get() that needs the context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public RubikaApplication_HiltComponents.SingletonC build() {
      // If the setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming ApplicationContextModule. That module is the only source of Context for the wallet,
      // explore, recruitment and password stores, the database, preferences, the map provider, the
      // routing repository and the maps key String.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component. It owns one provider field per application-wide binding, each wrapped in
   * DoubleCheck: the first get() creates the object and later calls return that same instance.
   * Child components receive this object and read its provider fields directly, which is how a
   * fragment and a view model end up holding one RewardEngine or one repository.
   */
  private static final class SingletonCImpl extends RubikaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Alias of this, handed to each SwitchingProvider so its get() can reach the provider fields
     * and DAO helper methods of this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Read by two consumers: localWalletRepository() and RemoteWalletRepository (id 3). Both get
     * the cached object, so the local and remote wallet repositories work on the same
     * WalletLocalStore.
     */
    private Provider<WalletLocalStore> walletLocalStoreProvider;

    /**
     * Cached remote wallet repository. Its only reader is the wallet-repository case (id 1), which
     * passes it to WalletModule along with a local repository.
     */
    private Provider<RemoteWalletRepository> remoteWalletRepositoryProvider;

    /**
     * Holds whatever WalletModule returns from the local and remote repositories. RewardEngine (id
     * 0) and WalletViewModel read it, and the DoubleCheck wrapper means the module method runs at
     * most once per component.
     */
    private Provider<WalletRepository> provideWalletRepositoryProvider;

    /**
     * Shared RewardEngine. ExploreFragment, SarkhayabonSheetFragment and VideoPlayerFragment get
     * it by field injection; the Home, PostAd, PostPage, Routing, Store and Wallet view models get
     * it through their constructors. All of them receive this one instance.
     */
    private Provider<RewardEngine> rewardEngineProvider;

    /**
     * Cached ExploreInteractionStore. SettingsFragment and six explore-related view models receive
     * this same object.
     */
    private Provider<ExploreInteractionStore> exploreInteractionStoreProvider;

    /**
     * Cached MapProvider. It is read only when a RoutingFragment is injected.
     */
    private Provider<MapProvider> provideMapProvider;

    /**
     * One AppDatabase per component. The three DAO helper methods all pull from this field, so the
     * user-profile, profile-action and store-profile DAOs come from the same database object.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Cached PasswordStore. It is read only by the user-profile repository case (id 6).
     */
    private Provider<PasswordStore> passwordStoreProvider;

    /**
     * Cached user-profile repository. ChangePasswordBottomSheet and the PersonalProfile and
     * PersonalProfileEdit view models share it.
     */
    private Provider<UserProfileRepository> provideUserProfileRepositoryProvider;

    /**
     * Cached profile-interaction repository. ProfileActionsBottomSheet and
     * PersonalProfileViewModel share it.
     */
    private Provider<ProfileInteractionRepository> provideProfileInteractionRepositoryProvider;

    /**
     * OkHttpClient and Json feed only the Retrofit binding (id 12). No other case in this file
     * reads them directly.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Json> provideJsonProvider;

    /**
     * Single Retrofit instance reused by AdApiService (id 11) and ApiService (id 30), so both
     * services run on the same HTTP client and JSON setup.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AdApiService> provideAdApiServiceProvider;

    /**
     * Cached AdRepository. The AdSearch, MyAdsPanel, MyAds and PostAd view models receive this one
     * object.
     */
    private Provider<AdRepository> provideAdRepositoryProvider;

    /**
     * ExploreRepositoryImpl and RemoteExploreRepository are cached separately. The explore module
     * receives both when it builds the ExploreRepository below.
     */
    private Provider<ExploreRepositoryImpl> exploreRepositoryImplProvider;

    private Provider<RemoteExploreRepository> remoteExploreRepositoryProvider;

    /**
     * ExploreRepository shared by the AdSubmission, AuthorProfile, Explore, PageSubmission,
     * PostDetail and ReportSubmission view models.
     */
    private Provider<ExploreRepository> provideExploreRepositoryProvider;

    /**
     * Store shared by the two recruitment repositories (ids 19 and 21). Both constructors receive
     * this cached object.
     */
    private Provider<RecruitmentLocalStore> recruitmentLocalStoreProvider;

    private Provider<RecruitmentRepositoryImpl> recruitmentRepositoryImplProvider;

    private Provider<RemoteRecruitmentRepository> remoteRecruitmentRepositoryProvider;

    /**
     * RecruitmentRepository shared by nine view models, from BusinessPageForm through Recruitment.
     */
    private Provider<RecruitmentRepository> provideRecruitmentRepositoryProvider;

    /**
     * Bound by its concrete class rather than an interface. DataSettingsViewModel and
     * NotificationSettingsViewModel take it directly.
     */
    private Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

    /**
     * Cached PreferencesManager. It is read by MainViewModel and PagesViewModel.
     */
    private Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * DirectionsApiService, built by the routing module with no arguments. It does not receive the
     * Retrofit or OkHttpClient from this graph.
     */
    private Provider<DirectionsApiService> provideDirectionsApiServiceProvider;

    /**
     * String binding derived from the application context. Its only consumer is RoutingRepository
     * (id 24).
     */
    private Provider<String> provideMapsApiKeyProvider;

    private Provider<RoutingRepository> provideRoutingRepositoryProvider;

    private Provider<SupabaseFileUploadRepository> supabaseFileUploadRepositoryProvider;

    /**
     * Interface-typed upload repository, built from the concrete SupabaseFileUploadRepository
     * field above it. Only the store-profile repository (id 27) asks for it.
     */
    private Provider<FileUploadRepository> provideFileUploadRepositoryProvider;

    private Provider<StoreProfileRepository> provideStoreProfileRepositoryProvider;

    /**
     * ApiService reaches view models only indirectly: VideoRepositoryImpl in the view-model
     * component reads this field.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * The module field is assigned before initialize(). SwitchingProvider reads it only inside
     * get(), but every provider field starts null, so initialize() must complete before any
     * provider is used.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not scoped: each call builds a new LocalWalletRepository around the cached WalletLocalStore.
     * Its only caller is id 1, and id 1 is DoubleCheck-wrapped, so one instance results per
     * component.
     */
    private LocalWalletRepository localWalletRepository() {
      return new LocalWalletRepository(walletLocalStoreProvider.get());
    }

    /**
     * Asks the module for the DAO from the cached database on each call and keeps nothing. The
     * only caller is id 6, whose result is cached, so in practice the DAO is requested once.
     */
    private UserProfileDao userProfileDao() {
      return DatabaseModule_ProvideUserProfileDaoFactory.provideUserProfileDao(provideAppDatabaseProvider.get());
    }

    /**
     * Same pattern as userProfileDao(): the DAO comes from the cached AppDatabase and is passed to
     * the profile-interaction module method (id 9).
     */
    private ProfileActionDao profileActionDao() {
      return DatabaseModule_ProvideProfileActionDaoFactory.provideProfileActionDao(provideAppDatabaseProvider.get());
    }

    /**
     * Supplies the DAO half of StoreProfileRepository (id 27); the other half is the file-upload
     * repository. The database is shared with the two profile DAOs above.
     */
    private StoreProfileDao storeProfileDao() {
      return DatabaseModule_ProvideStoreProfileDaoFactory.provideStoreProfileDao(provideAppDatabaseProvider.get());
    }

    /**
     * Creates every singleton provider without building any object. Assignment order does not
     * matter here, because each SwitchingProvider looks up its dependencies' fields at get() time,
     * not at construction. What matters is that all 31 fields are set before the first get(), and
     * the constructor ensures this by calling this method as its last step.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each id here must match the case that builds the same type in SwitchingProvider.get(). The
      // cast there is unchecked, so a mismatched id would surface as ClassCastException in
      // whatever code first uses the returned value.
      this.walletLocalStoreProvider = DoubleCheck.provider(new SwitchingProvider<WalletLocalStore>(singletonCImpl, 2));
      this.remoteWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteWalletRepository>(singletonCImpl, 3));
      // Id 1 depends on ids 2 and 3, through localWalletRepository() and
      // remoteWalletRepositoryProvider. The first get() on this field therefore creates
      // WalletLocalStore, RemoteWalletRepository and LocalWalletRepository before WalletModule is
      // called.
      this.provideWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WalletRepository>(singletonCImpl, 1));
      // Trace of a first call: rewardEngineProvider.get() runs case 0, which asks for case 1,
      // which asks for case 3, which asks for case 2. Case 2 builds the store, case 3 reuses it,
      // and case 1 builds LocalWalletRepository on that same store. Each result is then cached by
      // its own DoubleCheck.
      this.rewardEngineProvider = DoubleCheck.provider(new SwitchingProvider<RewardEngine>(singletonCImpl, 0));
      this.exploreInteractionStoreProvider = DoubleCheck.provider(new SwitchingProvider<ExploreInteractionStore>(singletonCImpl, 4));
      this.provideMapProvider = DoubleCheck.provider(new SwitchingProvider<MapProvider>(singletonCImpl, 5));
      // Creating the database waits until a DAO is first needed. That happens when the
      // user-profile (6), profile-interaction (9) or store-profile (27) repository is first
      // requested.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
      this.passwordStoreProvider = DoubleCheck.provider(new SwitchingProvider<PasswordStore>(singletonCImpl, 8));
      this.provideUserProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileRepository>(singletonCImpl, 6));
      this.provideProfileInteractionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileInteractionRepository>(singletonCImpl, 9));
      // Ids do not follow dependency order: OkHttpClient is 13 and Json 14, while Retrofit, which
      // needs both, is 12. Ids only select switch cases.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 14));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.provideAdApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdApiService>(singletonCImpl, 11));
      // AdRepository (10) pulls AdApiService (11), which pulls Retrofit (12), which pulls
      // OkHttpClient (13) and Json (14). The first ad view model to be created triggers that whole
      // chain.
      this.provideAdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdRepository>(singletonCImpl, 10));
      this.exploreRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ExploreRepositoryImpl>(singletonCImpl, 16));
      this.remoteExploreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteExploreRepository>(singletonCImpl, 17));
      // The explore module receives both ExploreRepositoryImpl (16) and RemoteExploreRepository
      // (17). Both are scoped here and the module runs once per component, so each of the two is
      // built once.
      this.provideExploreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExploreRepository>(singletonCImpl, 15));
      this.recruitmentLocalStoreProvider = DoubleCheck.provider(new SwitchingProvider<RecruitmentLocalStore>(singletonCImpl, 20));
      this.recruitmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecruitmentRepositoryImpl>(singletonCImpl, 19));
      this.remoteRecruitmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRecruitmentRepository>(singletonCImpl, 21));
      // RecruitmentLocalStore (20) is shared by RecruitmentRepositoryImpl (19) and
      // RemoteRecruitmentRepository (21). Both are handed to the recruitment module, which the
      // DoubleCheck wrapper limits to one call per component.
      this.provideRecruitmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecruitmentRepository>(singletonCImpl, 18));
      this.settingsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepositoryImpl>(singletonCImpl, 22));
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 23));
      this.provideDirectionsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsApiService>(singletonCImpl, 25));
      this.provideMapsApiKeyProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 26));
      // RoutingRepository (24) needs the application context, DirectionsApiService (25) and the
      // String from id 26. The two provider dependencies are cached; the context comes from the
      // module on the call.
      this.provideRoutingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RoutingRepository>(singletonCImpl, 24));
      this.supabaseFileUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SupabaseFileUploadRepository>(singletonCImpl, 29));
      this.provideFileUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FileUploadRepository>(singletonCImpl, 28));
      // StoreProfileRepository (27) needs storeProfileDao() and FileUploadRepository (28). The
      // latter is built by a module from SupabaseFileUploadRepository (29), so the concrete upload
      // class is created only once.
      this.provideStoreProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreProfileRepository>(singletonCImpl, 27));
      // ApiService (30) reuses the Retrofit cached for id 12, so requesting it after any ad
      // binding creates no second HTTP stack.
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 30));
    }

    /**
     * Empty body: the application class has nothing to receive from this graph. Singletons are
     * created only when a consumer asks for them, not at application start.
     */
    @Override
    public void injectRubikaApplication(RubikaApplication rubikaApplication) {
    }

    /**
     * Returns an empty set, so no binding contributes a value for this flag and the runtime's own
     * default for fragment contexts stays in effect.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder tied to this singleton. The caller must still supply a
     * SavedStateHandleHolder before build().
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a builder that links them straight to the singleton component, with no
     * activity-level parent in between.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One provider class serves all 31 singleton bindings. The id chosen in initialize() picks a
     * switch case, and the case calls a constructor or module method, fetching dependencies
     * through singletonCImpl. The provider keeps no value itself; caching comes from the
     * DoubleCheck around each instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. Valid values are 0 through 30; any other value reaches the
       * AssertionError branch on the first get().
       */
      private final int id;

      /**
       * Both fields are final, so a provider is bound to one component and one binding for its
       * whole life.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Each call runs the chosen case again and returns a new object. Callers reach it only
       * through DoubleCheck, which calls it once and keeps the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
          // Builds a new RewardEngine around the cached wallet repository. This is the top of the
          // wallet chain traced in initialize().
          return (T) new RewardEngine(singletonCImpl.provideWalletRepositoryProvider.get());

          case 1: // com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository
          // The local repository is made fresh by the helper method while the remote one is the
          // cached instance. WalletModule decides which WalletRepository to return from the two.
          return (T) WalletModule_ProvideWalletRepositoryFactory.provideWalletRepository(singletonCImpl.localWalletRepository(), singletonCImpl.remoteWalletRepositoryProvider.get());

          case 2: // com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore
          // Context comes from ApplicationContextModule each time. Every case in this switch that
          // needs a Context (ids 2, 4, 5, 7, 8, 20, 23, 24, 26) uses the same call.
          return (T) new WalletLocalStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.example.rubikalikepro.features.wallet.data.repository.RemoteWalletRepository
          // Receives the cached store from id 2, not a new one, so the remote and local wallet
          // repositories operate on the same WalletLocalStore object.
          return (T) new RemoteWalletRepository(singletonCImpl.walletLocalStoreProvider.get());

          case 4: // com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
          // This one cached store goes to SettingsFragment and to the AdSubmission, AuthorProfile,
          // PageSubmission, PostPage, Profile and ReportSubmission view models.
          return (T) new ExploreInteractionStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.example.rubikalikepro.features.routing.domain.provider.MapProvider
          // The routing module returns the MapProvider from the application context. It is
          // injected only into RoutingFragment.
          return (T) RoutingModule_ProvideMapProviderFactory.provideMapProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository
          // Two dependencies: a DAO fetched from the cached database and the cached PasswordStore.
          // A first call here may therefore create both AppDatabase (7) and PasswordStore (8).
          return (T) ProfileModule_ProvideUserProfileRepositoryFactory.provideUserProfileRepository(singletonCImpl.userProfileDao(), singletonCImpl.passwordStoreProvider.get());

          case 7: // com.example.rubikalikepro.core.data.local.AppDatabase
          // The only place AppDatabase is constructed. The DoubleCheck around id 7 keeps it to one
          // instance, which the three DAO helpers rely on to share one database.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.example.rubikalikepro.features.settings.profile.data.security.PasswordStore
          return (T) new PasswordStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository
          // Built from the profile-action DAO alone. Requesting it first also opens AppDatabase if
          // no other DAO has done so yet.
          return (T) ProfileModule_ProvideProfileInteractionRepositoryFactory.provideProfileInteractionRepository(singletonCImpl.profileActionDao());

          case 10: // com.example.rubikalikepro.features.postAd.domain.repository.AdRepository
          // Wraps the cached AdApiService. The four ad-related view models share the result.
          return (T) AdModule_ProvideAdRepositoryFactory.provideAdRepository(singletonCImpl.provideAdApiServiceProvider.get());

          case 11: // com.example.rubikalikepro.features.postAd.data.remote.api.AdApiService
          // Creating the ad service is what first brings Retrofit (id 12) into existence, unless
          // ApiService (30) was requested earlier.
          return (T) AdModule_ProvideAdApiServiceFactory.provideAdApiService(singletonCImpl.provideRetrofitProvider.get());

          case 12: // retrofit2.Retrofit
          // Retrofit is assembled from the cached OkHttpClient and Json. Neither is exposed
          // elsewhere, so changing their setup affects exactly the two Retrofit-based services.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 13: // okhttp3.OkHttpClient
          // No dependencies: both network helpers (13 and 14) are built from module code alone.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          case 14: // kotlinx.serialization.json.Json
          return (T) NetworkModule_ProvideJsonFactory.provideJson();

          case 15: // com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository
          // Both explore implementations are passed in, and the module chooses or combines them
          // into the ExploreRepository that six view models share.
          return (T) ExploreModule_ProvideExploreRepositoryFactory.provideExploreRepository(singletonCImpl.exploreRepositoryImplProvider.get(), singletonCImpl.remoteExploreRepositoryProvider.get());

          case 16: // com.example.rubikalikepro.features.explore.data.repository.ExploreRepositoryImpl
          // Ids 16, 17, 22 and 29 take no constructor arguments at all.
          return (T) new ExploreRepositoryImpl();

          case 17: // com.example.rubikalikepro.features.explore.data.remote.RemoteExploreRepository
          return (T) new RemoteExploreRepository();

          case 18: // com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
          // Same two-implementation shape as ExploreRepository. The result serves nine recruitment
          // view models.
          return (T) RecruitmentDataModule_ProvideRecruitmentRepositoryFactory.provideRecruitmentRepository(singletonCImpl.recruitmentRepositoryImplProvider.get(), singletonCImpl.remoteRecruitmentRepositoryProvider.get());

          case 19: // com.example.rubikalikepro.features.recruitment.data.repository.RecruitmentRepositoryImpl
          // Both the local implementation and the remote one (case 21) take the cached
          // RecruitmentLocalStore from id 20, so they hold the same store object.
          return (T) new RecruitmentRepositoryImpl(singletonCImpl.recruitmentLocalStoreProvider.get());

          case 20: // com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
          return (T) new RecruitmentLocalStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.example.rubikalikepro.features.recruitment.data.remote.RemoteRecruitmentRepository
          return (T) new RemoteRecruitmentRepository(singletonCImpl.recruitmentLocalStoreProvider.get());

          case 22: // com.example.rubikalikepro.features.settings.data.SettingsRepositoryImpl
          // SettingsRepositoryImpl is bound by its concrete class and serves the DataSettings and
          // NotificationSettings view models.
          return (T) new SettingsRepositoryImpl();

          case 23: // com.example.rubikalikepro.core.data.local.PreferencesManager
          // PreferencesManager backs MainViewModel and PagesViewModel.
          return (T) new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // com.example.rubikalikepro.features.routing.domain.repository.RoutingRepository
          // The context is passed directly, while the directions service and the String come from
          // cached providers. RoutingViewModel is the sole consumer of the result.
          return (T) RoutingModule_ProvideRoutingRepositoryFactory.provideRoutingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDirectionsApiServiceProvider.get(), singletonCImpl.provideMapsApiKeyProvider.get());

          case 25: // com.example.rubikalikepro.features.routing.data.remote.api.DirectionsApiService
          // The module call takes no arguments, so this service is built without the Retrofit,
          // OkHttpClient or Json held by this graph.
          return (T) RoutingModule_ProvideDirectionsApiServiceFactory.provideDirectionsApiService();

          case 26: // java.lang.String (maps API key)
          // Cached by DoubleCheck after the first read, so this lookup through the context runs at
          // most once per component.
          return (T) RoutingModule_ProvideMapsApiKeyFactory.provideMapsApiKey(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository
          // Combines local DAO access with the upload repository. The StoreProfile and
          // StoreProfileEdit view models share the result.
          return (T) StoreProfileModule_ProvideStoreProfileRepositoryFactory.provideStoreProfileRepository(singletonCImpl.storeProfileDao(), singletonCImpl.provideFileUploadRepositoryProvider.get());

          case 28: // com.example.rubikalikepro.core.data.upload.FileUploadRepository
          // The interface binding is produced by a module from the concrete upload class in id 29.
          return (T) UploadModule_ProvideFileUploadRepositoryFactory.provideFileUploadRepository(singletonCImpl.supabaseFileUploadRepositoryProvider.get());

          case 29: // com.example.rubikalikepro.core.data.upload.SupabaseFileUploadRepository
          return (T) new SupabaseFileUploadRepository();

          case 30: // com.example.rubikalikepro.core.data.network.ApiService
          // Reuses the Retrofit from id 12. The only reader is VideoRepositoryImpl in the
          // view-model component.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          // Reached only if a SwitchingProvider was given an id outside 0 to 30. initialize()
          // passes none, so reaching it means an id and a case no longer match.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the component that the activity component hangs from. Its one required input is the
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedCBuilder implements RubikaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until savedStateHandleHolder(...) is called, and build() rejects that state.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RubikaApplication_HiltComponents.ActivityRetainedC build() {
      // Same contract as the root Builder: a null holder is rejected in the setter, and a missing
      // one at build() with IllegalStateException. The holder is passed to ActivityRetainedCImpl's
      // constructor.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity builder created by ActivityRetainedCImpl. It carries the singleton and retained
   * parents so the ActivityCImpl it builds can reach both.
   */
  private static final class ActivityCBuilder implements RubikaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RubikaApplication_HiltComponents.ActivityC build() {
      // Each build() yields a separate ActivityCImpl that shares the parent components given to
      // this builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Fragment builder carrying three ancestors. The FragmentCImpl it builds holds all of them,
   * which lets it create view-with-fragment builders.
   */
  private static final class FragmentCBuilder implements RubikaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public RubikaApplication_HiltComponents.FragmentC build() {
      // A missing fragment fails here with IllegalStateException; a null one has already failed at
      // fragment(...).
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Deepest builder in the chain. It needs four ancestor references plus the View, and passes them
   * all to ViewWithFragmentCImpl.
   */
  private static final class ViewWithFragmentCBuilder implements RubikaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RubikaApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds view components attached directly to an activity, so it takes the activity component
   * but no fragment component.
   */
  private static final class ViewCBuilder implements RubikaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RubikaApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs two inputs, a SavedStateHandle and a ViewModelLifecycle. build() checks them in that
   * order, so with both missing, the error names SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements RubikaApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle set here becomes the one given to every view model built from the resulting
      // component that takes a SavedStateHandle, such as ChatViewModel and PostDetailViewModel.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public RubikaApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service builder parented directly on the singleton component.
   */
  private static final class ServiceCBuilder implements RubikaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RubikaApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside fragments. It declares no bindings and no inject methods of its
   * own; it only holds its ancestors.
   */
  private static final class ViewWithFragmentCImpl extends RubikaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-alias of the same kind used in every component class, matching the references the
     * builders and providers pass around.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component with one inject method per fragment type. Most bodies are empty because
   * nothing from this graph is set on those fragments. Seven forward to private helpers that set
   * one field each through the matching MembersInjector, using singleton-scoped objects.
   */
  private static final class FragmentCImpl extends RubikaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty: nothing is set on LoginFragment here. View models reach fragments through the factory
     * from getHiltInternalFactoryFactory(), not through these methods.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectChatListFragment(ChatListFragment chatListFragment) {
    }

    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
    }

    @Override
    public void injectAuthorProfileFragment(AuthorProfileFragment authorProfileFragment) {
    }

    /**
     * Delegates to the helper that sets the shared RewardEngine. SarkhayabonSheetFragment and
     * VideoPlayerFragment get the same instance.
     */
    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
      injectExploreFragment2(exploreFragment);
    }

    @Override
    public void injectPostDetailFragment(PostDetailFragment postDetailFragment) {
    }

    @Override
    public void injectPostPageFragment(PostPageFragment postPageFragment) {
    }

    @Override
    public void injectSarkhayabonSheetFragment(SarkhayabonSheetFragment sarkhayabonSheetFragment) {
      injectSarkhayabonSheetFragment2(sarkhayabonSheetFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectAdSubmissionFragment(AdSubmissionFragment adSubmissionFragment) {
    }

    @Override
    public void injectPageSubmissionFragment(PageSubmissionFragment pageSubmissionFragment) {
    }

    @Override
    public void injectReportSubmissionFragment(ReportSubmissionFragment reportSubmissionFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectMessengerFragment(MessengerFragment messengerFragment) {
    }

    @Override
    public void injectPagesFragment(PagesFragment pagesFragment) {
    }

    @Override
    public void injectMyAdsFragment(MyAdsFragment myAdsFragment) {
    }

    @Override
    public void injectPostAdFragment(PostAdFragment postAdFragment) {
    }

    @Override
    public void injectPromoteAdBottomSheet(PromoteAdBottomSheet promoteAdBottomSheet) {
    }

    @Override
    public void injectRecruitmentFragment(RecruitmentFragment recruitmentFragment) {
    }

    @Override
    public void injectCompanyProfileDetailFragment(
        CompanyProfileDetailFragment companyProfileDetailFragment) {
    }

    @Override
    public void injectCompanyProfilesFragment(CompanyProfilesFragment companyProfilesFragment) {
    }

    @Override
    public void injectCvBuilderFragment(CvBuilderFragment cvBuilderFragment) {
    }

    @Override
    public void injectBusinessPageFormFragment(BusinessPageFormFragment businessPageFormFragment) {
    }

    @Override
    public void injectJobAdRequestFragment(JobAdRequestFragment jobAdRequestFragment) {
    }

    @Override
    public void injectInterviewGuideFragment(InterviewGuideFragment interviewGuideFragment) {
    }

    @Override
    public void injectJobDetailsFragment(JobDetailsFragment jobDetailsFragment) {
    }

    @Override
    public void injectJobAboutTabFragment(JobAboutTabFragment jobAboutTabFragment) {
    }

    @Override
    public void injectJobCompanyTabFragment(JobCompanyTabFragment jobCompanyTabFragment) {
    }

    @Override
    public void injectJobOtherJobsTabFragment(JobOtherJobsTabFragment jobOtherJobsTabFragment) {
    }

    @Override
    public void injectJobQuestionsTabFragment(JobQuestionsTabFragment jobQuestionsTabFragment) {
    }

    @Override
    public void injectJobSearchFragment(JobSearchFragment jobSearchFragment) {
    }

    @Override
    public void injectRoutingFragment(RoutingFragment routingFragment) {
      injectRoutingFragment2(routingFragment);
    }

    @Override
    public void injectRubinoFragment(RubinoFragment rubinoFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectDataSettingsFragment(DataSettingsFragment dataSettingsFragment) {
    }

    @Override
    public void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
    }

    @Override
    public void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment) {
    }

    @Override
    public void injectChangePasswordBottomSheet(
        ChangePasswordBottomSheet changePasswordBottomSheet) {
      injectChangePasswordBottomSheet2(changePasswordBottomSheet);
    }

    @Override
    public void injectPersonalProfileEditFragment(
        PersonalProfileEditFragment personalProfileEditFragment) {
    }

    @Override
    public void injectPersonalProfileFragment(PersonalProfileFragment personalProfileFragment) {
    }

    @Override
    public void injectProfileActionsBottomSheet(
        ProfileActionsBottomSheet profileActionsBottomSheet) {
      injectProfileActionsBottomSheet2(profileActionsBottomSheet);
    }

    @Override
    public void injectStoreFragment(StoreFragment storeFragment) {
    }

    @Override
    public void injectStoreProfileEditFragment(StoreProfileEditFragment storeProfileEditFragment) {
    }

    @Override
    public void injectStoreProfileFragment(StoreProfileFragment storeProfileFragment) {
    }

    @Override
    public void injectVideosListFragment(VideosListFragment videosListFragment) {
    }

    @Override
    public void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
      injectVideoPlayerFragment2(videoPlayerFragment);
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectWalletHistoryFragment(WalletHistoryFragment walletHistoryFragment) {
    }

    @Override
    public void injectWalletTransactionDetailSheet(
        WalletTransactionDetailSheet walletTransactionDetailSheet) {
    }

    /**
     * Fragments reuse the activity's factory logic, so a fragment and its activity see the same
     * set of view-model keys. Each call still builds a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder tied to this fragment component and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Pulls from the singleton provider, so every injected ExploreFragment gets one RewardEngine.
     * That engine is created on the first injection if nothing requested it earlier.
     */
    private ExploreFragment injectExploreFragment2(ExploreFragment instance) {
      ExploreFragment_MembersInjector.injectRewardEngine(instance, singletonCImpl.rewardEngineProvider.get());
      return instance;
    }

    /**
     * Same field and same singleton source as the ExploreFragment helper; only the MembersInjector
     * class differs.
     */
    private SarkhayabonSheetFragment injectSarkhayabonSheetFragment2(
        SarkhayabonSheetFragment instance) {
      SarkhayabonSheetFragment_MembersInjector.injectRewardEngine(instance, singletonCImpl.rewardEngineProvider.get());
      return instance;
    }

    /**
     * Gives SettingsFragment the same ExploreInteractionStore that the explore-related view models
     * hold, so both sides work on one store object.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectInteractionStore(instance, singletonCImpl.exploreInteractionStoreProvider.get());
      return instance;
    }

    /**
     * The first RoutingFragment injection triggers MapProvider creation (singleton id 5), which
     * reads the application context.
     */
    private RoutingFragment injectRoutingFragment2(RoutingFragment instance) {
      RoutingFragment_MembersInjector.injectMapProvider(instance, singletonCImpl.provideMapProvider.get());
      return instance;
    }

    /**
     * Gives the bottom sheet the cached UserProfileRepository. First use creates AppDatabase and
     * PasswordStore along the way if they are not yet built.
     */
    private ChangePasswordBottomSheet injectChangePasswordBottomSheet2(
        ChangePasswordBottomSheet instance) {
      ChangePasswordBottomSheet_MembersInjector.injectRepository(instance, singletonCImpl.provideUserProfileRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds the ProfileInteractionRepository on first use, which also opens AppDatabase if
     * nothing else has.
     */
    private ProfileActionsBottomSheet injectProfileActionsBottomSheet2(
        ProfileActionsBottomSheet instance) {
      ProfileActionsBottomSheet_MembersInjector.injectRepository(instance, singletonCImpl.provideProfileInteractionRepositoryProvider.get());
      return instance;
    }

    /**
     * Third fragment helper that receives the shared RewardEngine, after the explore and sheet
     * fragments.
     */
    private VideoPlayerFragment injectVideoPlayerFragment2(VideoPlayerFragment instance) {
      VideoPlayerFragment_MembersInjector.injectRewardEngine(instance, singletonCImpl.rewardEngineProvider.get());
      return instance;
    }
  }

  /**
   * Component for activity-level views. It holds its ancestors only and declares no bindings.
   */
  private static final class ViewCImpl extends RubikaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It exposes the view-model key set and factory, and creates fragment, view
   * and view-model builders that all carry the same singleton and retained parents.
   */
  private static final class ActivityCImpl extends RubikaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty: nothing from this graph is set on MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Builds a new factory on each call from the 39-entry key map and a fresh ViewModelCBuilder,
     * which the factory can use to create view-model components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each view-model class name to the Boolean from its KeyModule. LazyClassKeyMap lets
     * callers query with a Class while the map stores names. The expected size 39 matches the 39
     * put calls. ImmutableMap's build() throws IllegalArgumentException if two puts share a key,
     * so a duplicated name would fail on the first call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(39).put(LazyClassKeyProvider.com_example_rubikalikepro_features_postAd_presentation_AdSearchViewModel, AdSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_submissions_AdSubmissionViewModel, AdSubmissionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_AuthorProfileViewModel, AuthorProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_employer_BusinessPageFormViewModel, BusinessPageFormViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_chat_presentation_ChatListViewModel, ChatListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_chat_presentation_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_companyprofiledetail_CompanyProfileDetailViewModel, CompanyProfileDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_companyprofiles_CompanyProfilesViewModel, CompanyProfilesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_contacts_presentation_ContactsViewModel, ContactsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_cvbuilder_CvBuilderViewModel, CvBuilderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_DataSettingsViewModel, DataSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_ExploreViewModel, ExploreViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_home_presentation_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_interviewguide_InterviewGuideViewModel, InterviewGuideViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_employer_JobAdRequestViewModel, JobAdRequestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_jobdetails_JobDetailsViewModel, JobDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_jobsearch_JobSearchViewModel, JobSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_auth_presentation_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_postAd_presentation_MyAdsPanelViewModel, MyAdsPanelViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_postAd_presentation_MyAdsViewModel, MyAdsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_NotificationSettingsViewModel, NotificationSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_submissions_PageSubmissionViewModel, PageSubmissionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_pages_presentation_PagesViewModel, PagesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileEditViewModel, PersonalProfileEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileViewModel, PersonalProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_postAd_presentation_PostAdViewModel, PostAdViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_PostDetailViewModel, PostDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_PostPageViewModel, PostPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_PrivacySettingsViewModel, PrivacySettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_RecruitmentViewModel, RecruitmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_submissions_ReportSubmissionViewModel, ReportSubmissionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_routing_presentation_RoutingViewModel, RoutingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_store_presentation_StoreProfileEditViewModel, StoreProfileEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_store_presentation_StoreProfileViewModel, StoreProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_store_presentation_StoreViewModel, StoreViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_videos_presentation_list_VideosListViewModel, VideosListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_rubikalikepro_features_wallet_presentation_WalletViewModel, WalletViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Unlike getHiltInternalFactoryFactory(), this returns the builder alone. Each call gives a
     * new one bound to the retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments built here share this activity component, so every fragment of one activity uses
     * the same view-model factory logic.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View components get this activity and its ancestors, but no fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Name table for the key map: each static String is the fully qualified class name used as a
     * map key. getViewModelKeys() takes its 39 names from here, and getHiltViewModelMap() takes
     * the same 39 names from the twin table inside ViewModelCImpl.
     */
    private static final class LazyClassKeyProvider {
      static String com_example_rubikalikepro_features_wallet_presentation_WalletViewModel = "com.example.rubikalikepro.features.wallet.presentation.WalletViewModel";

      static String com_example_rubikalikepro_features_videos_presentation_list_VideosListViewModel = "com.example.rubikalikepro.features.videos.presentation.list.VideosListViewModel";

      static String com_example_rubikalikepro_features_store_presentation_StoreViewModel = "com.example.rubikalikepro.features.store.presentation.StoreViewModel";

      static String com_example_rubikalikepro_features_store_presentation_StoreProfileViewModel = "com.example.rubikalikepro.features.store.presentation.StoreProfileViewModel";

      static String com_example_rubikalikepro_features_store_presentation_StoreProfileEditViewModel = "com.example.rubikalikepro.features.store.presentation.StoreProfileEditViewModel";

      static String com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileViewModel = "com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileViewModel";

      static String com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileEditViewModel = "com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileEditViewModel";

      static String com_example_rubikalikepro_features_settings_PrivacySettingsViewModel = "com.example.rubikalikepro.features.settings.PrivacySettingsViewModel";

      static String com_example_rubikalikepro_features_settings_NotificationSettingsViewModel = "com.example.rubikalikepro.features.settings.NotificationSettingsViewModel";

      static String com_example_rubikalikepro_features_settings_DataSettingsViewModel = "com.example.rubikalikepro.features.settings.DataSettingsViewModel";

      static String com_example_rubikalikepro_features_routing_presentation_RoutingViewModel = "com.example.rubikalikepro.features.routing.presentation.RoutingViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_jobsearch_JobSearchViewModel = "com.example.rubikalikepro.features.recruitment.presentation.jobsearch.JobSearchViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_jobdetails_JobDetailsViewModel = "com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_interviewguide_InterviewGuideViewModel = "com.example.rubikalikepro.features.recruitment.presentation.interviewguide.InterviewGuideViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_employer_JobAdRequestViewModel = "com.example.rubikalikepro.features.recruitment.presentation.employer.JobAdRequestViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_employer_BusinessPageFormViewModel = "com.example.rubikalikepro.features.recruitment.presentation.employer.BusinessPageFormViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_cvbuilder_CvBuilderViewModel = "com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.CvBuilderViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_companyprofiles_CompanyProfilesViewModel = "com.example.rubikalikepro.features.recruitment.presentation.companyprofiles.CompanyProfilesViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_companyprofiledetail_CompanyProfileDetailViewModel = "com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail.CompanyProfileDetailViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_RecruitmentViewModel = "com.example.rubikalikepro.features.recruitment.presentation.RecruitmentViewModel";

      static String com_example_rubikalikepro_features_postAd_presentation_PostAdViewModel = "com.example.rubikalikepro.features.postAd.presentation.PostAdViewModel";

      static String com_example_rubikalikepro_features_postAd_presentation_MyAdsViewModel = "com.example.rubikalikepro.features.postAd.presentation.MyAdsViewModel";

      static String com_example_rubikalikepro_features_postAd_presentation_MyAdsPanelViewModel = "com.example.rubikalikepro.features.postAd.presentation.MyAdsPanelViewModel";

      static String com_example_rubikalikepro_features_postAd_presentation_AdSearchViewModel = "com.example.rubikalikepro.features.postAd.presentation.AdSearchViewModel";

      static String com_example_rubikalikepro_features_pages_presentation_PagesViewModel = "com.example.rubikalikepro.features.pages.presentation.PagesViewModel";

      static String com_example_rubikalikepro_MainViewModel = "com.example.rubikalikepro.MainViewModel";

      static String com_example_rubikalikepro_features_home_presentation_HomeViewModel = "com.example.rubikalikepro.features.home.presentation.HomeViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_submissions_ReportSubmissionViewModel = "com.example.rubikalikepro.features.explore.presentation.submissions.ReportSubmissionViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_submissions_PageSubmissionViewModel = "com.example.rubikalikepro.features.explore.presentation.submissions.PageSubmissionViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_submissions_AdSubmissionViewModel = "com.example.rubikalikepro.features.explore.presentation.submissions.AdSubmissionViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_profile_ProfileViewModel = "com.example.rubikalikepro.features.explore.presentation.profile.ProfileViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_PostPageViewModel = "com.example.rubikalikepro.features.explore.presentation.PostPageViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_PostDetailViewModel = "com.example.rubikalikepro.features.explore.presentation.PostDetailViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_ExploreViewModel = "com.example.rubikalikepro.features.explore.presentation.ExploreViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_AuthorProfileViewModel = "com.example.rubikalikepro.features.explore.presentation.AuthorProfileViewModel";

      static String com_example_rubikalikepro_features_contacts_presentation_ContactsViewModel = "com.example.rubikalikepro.features.contacts.presentation.ContactsViewModel";

      static String com_example_rubikalikepro_features_chat_presentation_ChatViewModel = "com.example.rubikalikepro.features.chat.presentation.ChatViewModel";

      static String com_example_rubikalikepro_features_chat_presentation_ChatListViewModel = "com.example.rubikalikepro.features.chat.presentation.ChatListViewModel";

      static String com_example_rubikalikepro_features_auth_presentation_login_LoginViewModel = "com.example.rubikalikepro.features.auth.presentation.login.LoginViewModel";

      WalletViewModel com_example_rubikalikepro_features_wallet_presentation_WalletViewModel2;

      VideosListViewModel com_example_rubikalikepro_features_videos_presentation_list_VideosListViewModel2;

      StoreViewModel com_example_rubikalikepro_features_store_presentation_StoreViewModel2;

      StoreProfileViewModel com_example_rubikalikepro_features_store_presentation_StoreProfileViewModel2;

      StoreProfileEditViewModel com_example_rubikalikepro_features_store_presentation_StoreProfileEditViewModel2;

      PersonalProfileViewModel com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileViewModel2;

      PersonalProfileEditViewModel com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileEditViewModel2;

      PrivacySettingsViewModel com_example_rubikalikepro_features_settings_PrivacySettingsViewModel2;

      NotificationSettingsViewModel com_example_rubikalikepro_features_settings_NotificationSettingsViewModel2;

      DataSettingsViewModel com_example_rubikalikepro_features_settings_DataSettingsViewModel2;

      RoutingViewModel com_example_rubikalikepro_features_routing_presentation_RoutingViewModel2;

      JobSearchViewModel com_example_rubikalikepro_features_recruitment_presentation_jobsearch_JobSearchViewModel2;

      JobDetailsViewModel com_example_rubikalikepro_features_recruitment_presentation_jobdetails_JobDetailsViewModel2;

      InterviewGuideViewModel com_example_rubikalikepro_features_recruitment_presentation_interviewguide_InterviewGuideViewModel2;

      JobAdRequestViewModel com_example_rubikalikepro_features_recruitment_presentation_employer_JobAdRequestViewModel2;

      BusinessPageFormViewModel com_example_rubikalikepro_features_recruitment_presentation_employer_BusinessPageFormViewModel2;

      CvBuilderViewModel com_example_rubikalikepro_features_recruitment_presentation_cvbuilder_CvBuilderViewModel2;

      CompanyProfilesViewModel com_example_rubikalikepro_features_recruitment_presentation_companyprofiles_CompanyProfilesViewModel2;

      CompanyProfileDetailViewModel com_example_rubikalikepro_features_recruitment_presentation_companyprofiledetail_CompanyProfileDetailViewModel2;

      RecruitmentViewModel com_example_rubikalikepro_features_recruitment_presentation_RecruitmentViewModel2;

      PostAdViewModel com_example_rubikalikepro_features_postAd_presentation_PostAdViewModel2;

      MyAdsViewModel com_example_rubikalikepro_features_postAd_presentation_MyAdsViewModel2;

      MyAdsPanelViewModel com_example_rubikalikepro_features_postAd_presentation_MyAdsPanelViewModel2;

      AdSearchViewModel com_example_rubikalikepro_features_postAd_presentation_AdSearchViewModel2;

      PagesViewModel com_example_rubikalikepro_features_pages_presentation_PagesViewModel2;

      MainViewModel com_example_rubikalikepro_MainViewModel2;

      HomeViewModel com_example_rubikalikepro_features_home_presentation_HomeViewModel2;

      ReportSubmissionViewModel com_example_rubikalikepro_features_explore_presentation_submissions_ReportSubmissionViewModel2;

      PageSubmissionViewModel com_example_rubikalikepro_features_explore_presentation_submissions_PageSubmissionViewModel2;

      AdSubmissionViewModel com_example_rubikalikepro_features_explore_presentation_submissions_AdSubmissionViewModel2;

      ProfileViewModel com_example_rubikalikepro_features_explore_presentation_profile_ProfileViewModel2;

      PostPageViewModel com_example_rubikalikepro_features_explore_presentation_PostPageViewModel2;

      PostDetailViewModel com_example_rubikalikepro_features_explore_presentation_PostDetailViewModel2;

      ExploreViewModel com_example_rubikalikepro_features_explore_presentation_ExploreViewModel2;

      AuthorProfileViewModel com_example_rubikalikepro_features_explore_presentation_AuthorProfileViewModel2;

      ContactsViewModel com_example_rubikalikepro_features_contacts_presentation_ContactsViewModel2;

      ChatViewModel com_example_rubikalikepro_features_chat_presentation_ChatViewModel2;

      ChatListViewModel com_example_rubikalikepro_features_chat_presentation_ChatListViewModel2;

      LoginViewModel com_example_rubikalikepro_features_auth_presentation_login_LoginViewModel2;
    }
  }

  /**
   * Component made by ViewModelCBuilder. It captures the SavedStateHandle and holds a provider for
   * each of the 39 view models plus a component-scoped VideoRepository. The view-model providers
   * are not wrapped in DoubleCheck, so each get() builds a new view model; only
   * bindVideoRepositoryProvider caches.
   */
  private static final class ViewModelCImpl extends RubikaApplication_HiltComponents.ViewModelC {
    /**
     * The one handle given to the builder. The AuthorProfile, Chat, PageSubmission, PostDetail and
     * PostPage view models built from this component read it straight from this field.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AdSearchViewModel> adSearchViewModelProvider;

    private Provider<AdSubmissionViewModel> adSubmissionViewModelProvider;

    private Provider<AuthorProfileViewModel> authorProfileViewModelProvider;

    private Provider<BusinessPageFormViewModel> businessPageFormViewModelProvider;

    private Provider<ChatListViewModel> chatListViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CompanyProfileDetailViewModel> companyProfileDetailViewModelProvider;

    private Provider<CompanyProfilesViewModel> companyProfilesViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<CvBuilderViewModel> cvBuilderViewModelProvider;

    private Provider<DataSettingsViewModel> dataSettingsViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InterviewGuideViewModel> interviewGuideViewModelProvider;

    private Provider<JobAdRequestViewModel> jobAdRequestViewModelProvider;

    private Provider<JobDetailsViewModel> jobDetailsViewModelProvider;

    private Provider<JobSearchViewModel> jobSearchViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyAdsPanelViewModel> myAdsPanelViewModelProvider;

    private Provider<MyAdsViewModel> myAdsViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<PageSubmissionViewModel> pageSubmissionViewModelProvider;

    private Provider<PagesViewModel> pagesViewModelProvider;

    private Provider<PersonalProfileEditViewModel> personalProfileEditViewModelProvider;

    private Provider<PersonalProfileViewModel> personalProfileViewModelProvider;

    private Provider<PostAdViewModel> postAdViewModelProvider;

    private Provider<PostDetailViewModel> postDetailViewModelProvider;

    private Provider<PostPageViewModel> postPageViewModelProvider;

    private Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RecruitmentViewModel> recruitmentViewModelProvider;

    private Provider<ReportSubmissionViewModel> reportSubmissionViewModelProvider;

    private Provider<RoutingViewModel> routingViewModelProvider;

    private Provider<StoreProfileEditViewModel> storeProfileEditViewModelProvider;

    private Provider<StoreProfileViewModel> storeProfileViewModelProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    private Provider<VideosListViewModel> videosListViewModelProvider;

    /**
     * Concrete video repository provider. No view model reads it directly; it is reached only
     * through bindVideoRepositoryProvider.
     */
    private Provider<VideoRepositoryImpl> videoRepositoryImplProvider;

    /**
     * Caches one VideoRepositoryImpl per ViewModelCImpl. A VideosListViewModel built from another
     * component instance gets its own repository, while all of them share the singleton
     * ApiService.
     */
    private Provider<VideoRepository> bindVideoRepositoryProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Fills all 41 provider fields. The unchecked cast below is needed to wrap a provider of the
     * concrete repository as a provider of the interface.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.adSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.adSubmissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authorProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.businessPageFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.chatListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.companyProfileDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.companyProfilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cvBuilderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dataSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.interviewGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.jobAdRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.jobDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.jobSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.myAdsPanelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.myAdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.pageSubmissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.pagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.personalProfileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.personalProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.postAdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.postDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.postPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.privacySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.recruitmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.reportSubmissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.routingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.storeProfileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.storeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.storeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      // Must be assigned before the next line: DoubleCheck.provider takes the current value of
      // videoRepositoryImplProvider, so swapping the two lines would pass it null instead of a
      // provider.
      this.videoRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      // The raw cast lets the Provider<VideoRepositoryImpl> serve as a Provider<VideoRepository>.
      // It holds because id 38 returns a VideoRepositoryImpl and this field is typed by the
      // interface.
      this.bindVideoRepositoryProvider = DoubleCheck.provider((Provider) videoRepositoryImplProvider);
      // VideosListViewModel (id 37) reads bindVideoRepositoryProvider at get() time, so its own
      // position relative to the two lines above does not matter.
      this.videosListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    /**
     * Maps the same 39 names to this component's providers, and each raw Provider cast widens a
     * typed provider to Provider<ViewModel>. Calling get() on a provider from this map builds a
     * new view model each time, because none of these providers cache.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(39).put(LazyClassKeyProvider.com_example_rubikalikepro_features_postAd_presentation_AdSearchViewModel, ((Provider) adSearchViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_submissions_AdSubmissionViewModel, ((Provider) adSubmissionViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_AuthorProfileViewModel, ((Provider) authorProfileViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_employer_BusinessPageFormViewModel, ((Provider) businessPageFormViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_chat_presentation_ChatListViewModel, ((Provider) chatListViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_chat_presentation_ChatViewModel, ((Provider) chatViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_companyprofiledetail_CompanyProfileDetailViewModel, ((Provider) companyProfileDetailViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_companyprofiles_CompanyProfilesViewModel, ((Provider) companyProfilesViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_contacts_presentation_ContactsViewModel, ((Provider) contactsViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_cvbuilder_CvBuilderViewModel, ((Provider) cvBuilderViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_DataSettingsViewModel, ((Provider) dataSettingsViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_ExploreViewModel, ((Provider) exploreViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_home_presentation_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_interviewguide_InterviewGuideViewModel, ((Provider) interviewGuideViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_employer_JobAdRequestViewModel, ((Provider) jobAdRequestViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_jobdetails_JobDetailsViewModel, ((Provider) jobDetailsViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_jobsearch_JobSearchViewModel, ((Provider) jobSearchViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_auth_presentation_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_postAd_presentation_MyAdsPanelViewModel, ((Provider) myAdsPanelViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_postAd_presentation_MyAdsViewModel, ((Provider) myAdsViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_NotificationSettingsViewModel, ((Provider) notificationSettingsViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_submissions_PageSubmissionViewModel, ((Provider) pageSubmissionViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_pages_presentation_PagesViewModel, ((Provider) pagesViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileEditViewModel, ((Provider) personalProfileEditViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileViewModel, ((Provider) personalProfileViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_postAd_presentation_PostAdViewModel, ((Provider) postAdViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_PostDetailViewModel, ((Provider) postDetailViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_PostPageViewModel, ((Provider) postPageViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_settings_PrivacySettingsViewModel, ((Provider) privacySettingsViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_recruitment_presentation_RecruitmentViewModel, ((Provider) recruitmentViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_explore_presentation_submissions_ReportSubmissionViewModel, ((Provider) reportSubmissionViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_routing_presentation_RoutingViewModel, ((Provider) routingViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_store_presentation_StoreProfileEditViewModel, ((Provider) storeProfileEditViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_store_presentation_StoreProfileViewModel, ((Provider) storeProfileViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_store_presentation_StoreViewModel, ((Provider) storeViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_videos_presentation_list_VideosListViewModel, ((Provider) videosListViewModelProvider)).put(LazyClassKeyProvider.com_example_rubikalikepro_features_wallet_presentation_WalletViewModel, ((Provider) walletViewModelProvider)).build());
    }

    /**
     * Returns an empty map: no view model here has an assisted factory, and each one is built from
     * the provider map above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * View-model counterpart of the singleton SwitchingProvider, with ids 0 to 39. Id 38 builds
     * the video repository rather than a view model. Dependencies come from singletonCImpl's
     * cached providers or from viewModelCImpl's own fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * No caching here: each call creates a new object for the chosen id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.example.rubikalikepro.features.postAd.presentation.AdSearchViewModel
          // Singleton repositories are fetched through their cached providers, so creating a view
          // model may build its whole repository chain on first use, as here with AdRepository
          // pulling in Retrofit.
          return (T) new AdSearchViewModel(singletonCImpl.provideAdRepositoryProvider.get());

          case 1: // com.example.rubikalikepro.features.explore.presentation.submissions.AdSubmissionViewModel
          return (T) new AdSubmissionViewModel(singletonCImpl.provideExploreRepositoryProvider.get(), singletonCImpl.exploreInteractionStoreProvider.get());

          case 2: // com.example.rubikalikepro.features.explore.presentation.AuthorProfileViewModel
          // Gets the handle from the enclosing ViewModelCImpl, so the SavedStateHandle it reads is
          // the one passed to ViewModelCBuilder for this component.
          return (T) new AuthorProfileViewModel(singletonCImpl.provideExploreRepositoryProvider.get(), singletonCImpl.exploreInteractionStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 3: // com.example.rubikalikepro.features.recruitment.presentation.employer.BusinessPageFormViewModel
          return (T) new BusinessPageFormViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 4: // com.example.rubikalikepro.features.chat.presentation.ChatListViewModel
          // The ChatList, Contacts, Login and PrivacySettings view models take no dependencies.
          return (T) new ChatListViewModel();

          case 5: // com.example.rubikalikepro.features.chat.presentation.ChatViewModel
          return (T) new ChatViewModel(viewModelCImpl.savedStateHandle);

          case 6: // com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail.CompanyProfileDetailViewModel
          return (T) new CompanyProfileDetailViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 7: // com.example.rubikalikepro.features.recruitment.presentation.companyprofiles.CompanyProfilesViewModel
          return (T) new CompanyProfilesViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 8: // com.example.rubikalikepro.features.contacts.presentation.ContactsViewModel
          return (T) new ContactsViewModel();

          case 9: // com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.CvBuilderViewModel
          return (T) new CvBuilderViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 10: // com.example.rubikalikepro.features.settings.DataSettingsViewModel
          return (T) new DataSettingsViewModel(singletonCImpl.settingsRepositoryImplProvider.get());

          case 11: // com.example.rubikalikepro.features.explore.presentation.ExploreViewModel
          return (T) new ExploreViewModel(singletonCImpl.provideExploreRepositoryProvider.get());

          case 12: // com.example.rubikalikepro.features.home.presentation.HomeViewModel
          // If no fragment has asked for RewardEngine yet, creating HomeViewModel is what builds
          // the whole wallet chain behind it.
          return (T) new HomeViewModel(singletonCImpl.rewardEngineProvider.get());

          case 13: // com.example.rubikalikepro.features.recruitment.presentation.interviewguide.InterviewGuideViewModel
          return (T) new InterviewGuideViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 14: // com.example.rubikalikepro.features.recruitment.presentation.employer.JobAdRequestViewModel
          return (T) new JobAdRequestViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 15: // com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel
          return (T) new JobDetailsViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 16: // com.example.rubikalikepro.features.recruitment.presentation.jobsearch.JobSearchViewModel
          return (T) new JobSearchViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 17: // com.example.rubikalikepro.features.auth.presentation.login.LoginViewModel
          return (T) new LoginViewModel();

          case 18: // com.example.rubikalikepro.MainViewModel
          // MainViewModel is keyed under the root package name, matching the
          // com_example_rubikalikepro_MainViewModel entry in both name tables.
          return (T) new MainViewModel(singletonCImpl.preferencesManagerProvider.get());

          case 19: // com.example.rubikalikepro.features.postAd.presentation.MyAdsPanelViewModel
          return (T) new MyAdsPanelViewModel(singletonCImpl.provideAdRepositoryProvider.get());

          case 20: // com.example.rubikalikepro.features.postAd.presentation.MyAdsViewModel
          return (T) new MyAdsViewModel(singletonCImpl.provideAdRepositoryProvider.get());

          case 21: // com.example.rubikalikepro.features.settings.NotificationSettingsViewModel
          return (T) new NotificationSettingsViewModel(singletonCImpl.settingsRepositoryImplProvider.get());

          case 22: // com.example.rubikalikepro.features.explore.presentation.submissions.PageSubmissionViewModel
          return (T) new PageSubmissionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideExploreRepositoryProvider.get(), singletonCImpl.exploreInteractionStoreProvider.get());

          case 23: // com.example.rubikalikepro.features.pages.presentation.PagesViewModel
          return (T) new PagesViewModel(singletonCImpl.preferencesManagerProvider.get());

          case 24: // com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileEditViewModel
          return (T) new PersonalProfileEditViewModel(singletonCImpl.provideUserProfileRepositoryProvider.get());

          case 25: // com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileViewModel
          // Takes two profile repositories. They share one AppDatabase through the singleton DAO
          // helpers.
          return (T) new PersonalProfileViewModel(singletonCImpl.provideUserProfileRepositoryProvider.get(), singletonCImpl.provideProfileInteractionRepositoryProvider.get());

          case 26: // com.example.rubikalikepro.features.postAd.presentation.PostAdViewModel
          return (T) new PostAdViewModel(singletonCImpl.provideAdRepositoryProvider.get(), singletonCImpl.rewardEngineProvider.get());

          case 27: // com.example.rubikalikepro.features.explore.presentation.PostDetailViewModel
          return (T) new PostDetailViewModel(singletonCImpl.provideExploreRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 28: // com.example.rubikalikepro.features.explore.presentation.PostPageViewModel
          // Takes the interaction store, the reward engine and the handle, in that constructor
          // order.
          return (T) new PostPageViewModel(singletonCImpl.exploreInteractionStoreProvider.get(), singletonCImpl.rewardEngineProvider.get(), viewModelCImpl.savedStateHandle);

          case 29: // com.example.rubikalikepro.features.settings.PrivacySettingsViewModel
          return (T) new PrivacySettingsViewModel();

          case 30: // com.example.rubikalikepro.features.explore.presentation.profile.ProfileViewModel
          return (T) new ProfileViewModel(singletonCImpl.exploreInteractionStoreProvider.get());

          case 31: // com.example.rubikalikepro.features.recruitment.presentation.RecruitmentViewModel
          return (T) new RecruitmentViewModel(singletonCImpl.provideRecruitmentRepositoryProvider.get());

          case 32: // com.example.rubikalikepro.features.explore.presentation.submissions.ReportSubmissionViewModel
          return (T) new ReportSubmissionViewModel(singletonCImpl.provideExploreRepositoryProvider.get(), singletonCImpl.exploreInteractionStoreProvider.get());

          case 33: // com.example.rubikalikepro.features.routing.presentation.RoutingViewModel
          // The only view-model case that asks for a Context. It uses the application context from
          // the module, not an activity context.
          return (T) new RoutingViewModel(singletonCImpl.provideRoutingRepositoryProvider.get(), singletonCImpl.rewardEngineProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.example.rubikalikepro.features.store.presentation.StoreProfileEditViewModel
          return (T) new StoreProfileEditViewModel(singletonCImpl.provideStoreProfileRepositoryProvider.get());

          case 35: // com.example.rubikalikepro.features.store.presentation.StoreProfileViewModel
          return (T) new StoreProfileViewModel(singletonCImpl.provideStoreProfileRepositoryProvider.get());

          case 36: // com.example.rubikalikepro.features.store.presentation.StoreViewModel
          return (T) new StoreViewModel(singletonCImpl.rewardEngineProvider.get());

          case 37: // com.example.rubikalikepro.features.videos.presentation.list.VideosListViewModel
          // Reads the component-scoped cached repository, so every VideosListViewModel from this
          // ViewModelCImpl shares one VideoRepositoryImpl.
          return (T) new VideosListViewModel(viewModelCImpl.bindVideoRepositoryProvider.get());

          case 38: // com.example.rubikalikepro.features.videos.data.repository.VideoRepositoryImpl
          // Reached only through bindVideoRepositoryProvider's DoubleCheck, so it runs at most
          // once per ViewModelCImpl. It reuses the singleton ApiService and with it the shared
          // Retrofit.
          return (T) new VideoRepositoryImpl(singletonCImpl.provideApiServiceProvider.get());

          case 39: // com.example.rubikalikepro.features.wallet.presentation.WalletViewModel
          // WalletViewModel receives both RewardEngine and the wallet repository, and RewardEngine
          // itself wraps that same repository instance.
          return (T) new WalletViewModel(singletonCImpl.rewardEngineProvider.get(), singletonCImpl.provideWalletRepositoryProvider.get());

          // Reached only for an id outside 0 to 39.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Twin of the name table in ActivityCImpl. getHiltViewModelMap() reads its keys from here.
     */
    private static final class LazyClassKeyProvider {
      static String com_example_rubikalikepro_features_wallet_presentation_WalletViewModel = "com.example.rubikalikepro.features.wallet.presentation.WalletViewModel";

      static String com_example_rubikalikepro_features_videos_presentation_list_VideosListViewModel = "com.example.rubikalikepro.features.videos.presentation.list.VideosListViewModel";

      static String com_example_rubikalikepro_features_store_presentation_StoreViewModel = "com.example.rubikalikepro.features.store.presentation.StoreViewModel";

      static String com_example_rubikalikepro_features_store_presentation_StoreProfileViewModel = "com.example.rubikalikepro.features.store.presentation.StoreProfileViewModel";

      static String com_example_rubikalikepro_features_store_presentation_StoreProfileEditViewModel = "com.example.rubikalikepro.features.store.presentation.StoreProfileEditViewModel";

      static String com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileViewModel = "com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileViewModel";

      static String com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileEditViewModel = "com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileEditViewModel";

      static String com_example_rubikalikepro_features_settings_PrivacySettingsViewModel = "com.example.rubikalikepro.features.settings.PrivacySettingsViewModel";

      static String com_example_rubikalikepro_features_settings_NotificationSettingsViewModel = "com.example.rubikalikepro.features.settings.NotificationSettingsViewModel";

      static String com_example_rubikalikepro_features_settings_DataSettingsViewModel = "com.example.rubikalikepro.features.settings.DataSettingsViewModel";

      static String com_example_rubikalikepro_features_routing_presentation_RoutingViewModel = "com.example.rubikalikepro.features.routing.presentation.RoutingViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_jobsearch_JobSearchViewModel = "com.example.rubikalikepro.features.recruitment.presentation.jobsearch.JobSearchViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_jobdetails_JobDetailsViewModel = "com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_interviewguide_InterviewGuideViewModel = "com.example.rubikalikepro.features.recruitment.presentation.interviewguide.InterviewGuideViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_employer_JobAdRequestViewModel = "com.example.rubikalikepro.features.recruitment.presentation.employer.JobAdRequestViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_employer_BusinessPageFormViewModel = "com.example.rubikalikepro.features.recruitment.presentation.employer.BusinessPageFormViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_cvbuilder_CvBuilderViewModel = "com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.CvBuilderViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_companyprofiles_CompanyProfilesViewModel = "com.example.rubikalikepro.features.recruitment.presentation.companyprofiles.CompanyProfilesViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_companyprofiledetail_CompanyProfileDetailViewModel = "com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail.CompanyProfileDetailViewModel";

      static String com_example_rubikalikepro_features_recruitment_presentation_RecruitmentViewModel = "com.example.rubikalikepro.features.recruitment.presentation.RecruitmentViewModel";

      static String com_example_rubikalikepro_features_postAd_presentation_PostAdViewModel = "com.example.rubikalikepro.features.postAd.presentation.PostAdViewModel";

      static String com_example_rubikalikepro_features_postAd_presentation_MyAdsViewModel = "com.example.rubikalikepro.features.postAd.presentation.MyAdsViewModel";

      static String com_example_rubikalikepro_features_postAd_presentation_MyAdsPanelViewModel = "com.example.rubikalikepro.features.postAd.presentation.MyAdsPanelViewModel";

      static String com_example_rubikalikepro_features_postAd_presentation_AdSearchViewModel = "com.example.rubikalikepro.features.postAd.presentation.AdSearchViewModel";

      static String com_example_rubikalikepro_features_pages_presentation_PagesViewModel = "com.example.rubikalikepro.features.pages.presentation.PagesViewModel";

      static String com_example_rubikalikepro_MainViewModel = "com.example.rubikalikepro.MainViewModel";

      static String com_example_rubikalikepro_features_home_presentation_HomeViewModel = "com.example.rubikalikepro.features.home.presentation.HomeViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_submissions_ReportSubmissionViewModel = "com.example.rubikalikepro.features.explore.presentation.submissions.ReportSubmissionViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_submissions_PageSubmissionViewModel = "com.example.rubikalikepro.features.explore.presentation.submissions.PageSubmissionViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_submissions_AdSubmissionViewModel = "com.example.rubikalikepro.features.explore.presentation.submissions.AdSubmissionViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_profile_ProfileViewModel = "com.example.rubikalikepro.features.explore.presentation.profile.ProfileViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_PostPageViewModel = "com.example.rubikalikepro.features.explore.presentation.PostPageViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_PostDetailViewModel = "com.example.rubikalikepro.features.explore.presentation.PostDetailViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_ExploreViewModel = "com.example.rubikalikepro.features.explore.presentation.ExploreViewModel";

      static String com_example_rubikalikepro_features_explore_presentation_AuthorProfileViewModel = "com.example.rubikalikepro.features.explore.presentation.AuthorProfileViewModel";

      static String com_example_rubikalikepro_features_contacts_presentation_ContactsViewModel = "com.example.rubikalikepro.features.contacts.presentation.ContactsViewModel";

      static String com_example_rubikalikepro_features_chat_presentation_ChatViewModel = "com.example.rubikalikepro.features.chat.presentation.ChatViewModel";

      static String com_example_rubikalikepro_features_chat_presentation_ChatListViewModel = "com.example.rubikalikepro.features.chat.presentation.ChatListViewModel";

      static String com_example_rubikalikepro_features_auth_presentation_login_LoginViewModel = "com.example.rubikalikepro.features.auth.presentation.login.LoginViewModel";

      WalletViewModel com_example_rubikalikepro_features_wallet_presentation_WalletViewModel2;

      VideosListViewModel com_example_rubikalikepro_features_videos_presentation_list_VideosListViewModel2;

      StoreViewModel com_example_rubikalikepro_features_store_presentation_StoreViewModel2;

      StoreProfileViewModel com_example_rubikalikepro_features_store_presentation_StoreProfileViewModel2;

      StoreProfileEditViewModel com_example_rubikalikepro_features_store_presentation_StoreProfileEditViewModel2;

      PersonalProfileViewModel com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileViewModel2;

      PersonalProfileEditViewModel com_example_rubikalikepro_features_settings_profile_presentation_PersonalProfileEditViewModel2;

      PrivacySettingsViewModel com_example_rubikalikepro_features_settings_PrivacySettingsViewModel2;

      NotificationSettingsViewModel com_example_rubikalikepro_features_settings_NotificationSettingsViewModel2;

      DataSettingsViewModel com_example_rubikalikepro_features_settings_DataSettingsViewModel2;

      RoutingViewModel com_example_rubikalikepro_features_routing_presentation_RoutingViewModel2;

      JobSearchViewModel com_example_rubikalikepro_features_recruitment_presentation_jobsearch_JobSearchViewModel2;

      JobDetailsViewModel com_example_rubikalikepro_features_recruitment_presentation_jobdetails_JobDetailsViewModel2;

      InterviewGuideViewModel com_example_rubikalikepro_features_recruitment_presentation_interviewguide_InterviewGuideViewModel2;

      JobAdRequestViewModel com_example_rubikalikepro_features_recruitment_presentation_employer_JobAdRequestViewModel2;

      BusinessPageFormViewModel com_example_rubikalikepro_features_recruitment_presentation_employer_BusinessPageFormViewModel2;

      CvBuilderViewModel com_example_rubikalikepro_features_recruitment_presentation_cvbuilder_CvBuilderViewModel2;

      CompanyProfilesViewModel com_example_rubikalikepro_features_recruitment_presentation_companyprofiles_CompanyProfilesViewModel2;

      CompanyProfileDetailViewModel com_example_rubikalikepro_features_recruitment_presentation_companyprofiledetail_CompanyProfileDetailViewModel2;

      RecruitmentViewModel com_example_rubikalikepro_features_recruitment_presentation_RecruitmentViewModel2;

      PostAdViewModel com_example_rubikalikepro_features_postAd_presentation_PostAdViewModel2;

      MyAdsViewModel com_example_rubikalikepro_features_postAd_presentation_MyAdsViewModel2;

      MyAdsPanelViewModel com_example_rubikalikepro_features_postAd_presentation_MyAdsPanelViewModel2;

      AdSearchViewModel com_example_rubikalikepro_features_postAd_presentation_AdSearchViewModel2;

      PagesViewModel com_example_rubikalikepro_features_pages_presentation_PagesViewModel2;

      MainViewModel com_example_rubikalikepro_MainViewModel2;

      HomeViewModel com_example_rubikalikepro_features_home_presentation_HomeViewModel2;

      ReportSubmissionViewModel com_example_rubikalikepro_features_explore_presentation_submissions_ReportSubmissionViewModel2;

      PageSubmissionViewModel com_example_rubikalikepro_features_explore_presentation_submissions_PageSubmissionViewModel2;

      AdSubmissionViewModel com_example_rubikalikepro_features_explore_presentation_submissions_AdSubmissionViewModel2;

      ProfileViewModel com_example_rubikalikepro_features_explore_presentation_profile_ProfileViewModel2;

      PostPageViewModel com_example_rubikalikepro_features_explore_presentation_PostPageViewModel2;

      PostDetailViewModel com_example_rubikalikepro_features_explore_presentation_PostDetailViewModel2;

      ExploreViewModel com_example_rubikalikepro_features_explore_presentation_ExploreViewModel2;

      AuthorProfileViewModel com_example_rubikalikepro_features_explore_presentation_AuthorProfileViewModel2;

      ContactsViewModel com_example_rubikalikepro_features_contacts_presentation_ContactsViewModel2;

      ChatViewModel com_example_rubikalikepro_features_chat_presentation_ChatViewModel2;

      ChatListViewModel com_example_rubikalikepro_features_chat_presentation_ChatListViewModel2;

      LoginViewModel com_example_rubikalikepro_features_auth_presentation_login_LoginViewModel2;
    }
  }

  /**
   * Component that the activity component hangs from. It holds the singleton parent and one scoped
   * binding, ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends RubikaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so every call to getActivityRetainedLifecycle() on this component
     * returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // initialize() runs last in the constructor, after singletonCImpl is assigned. The
      // SwitchingProvider it creates holds that parent.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new activity builder that shares this retained component. Activities
     * built from it therefore share one lifecycle object and build view-model components against
     * this parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the module; later calls return the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding provider: id 0 is its only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle module method takes no arguments, so the result depends on nothing else
          // in this graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only if an id other than 0 was passed, which initialize() does not do.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings of its own. It only holds its singleton parent.
   */
  private static final class ServiceCImpl extends RubikaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
