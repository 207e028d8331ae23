/*
 * Declares the Dagger component tree that Hilt uses for this app, with one nested component class
 * per scope plus the small modules that attach each child component to its parent. Which component
 * is whose parent depends on where each builder module is installed. SingletonC installs the
 * retained and service ones, ActivityRetainedC installs the activity and ViewModel ones, ActivityC
 * installs the fragment and view ones, and FragmentC installs the view-with-fragment one. A child
 * sees every binding of its ancestors but none of a sibling's, so the component a module is listed
 * on decides which classes can receive its bindings. Classes are injected through the
 * *_GeneratedInjector interfaces a component implements, and Hilt's component managers reach child
 * builders through the entry-point interfaces the parents implement.
 */
package com.example.rubikalikepro;

import com.example.rubikalikepro.core.di.AppModule;
import com.example.rubikalikepro.core.di.DatabaseModule;
import com.example.rubikalikepro.core.di.NetworkModule;
import com.example.rubikalikepro.core.di.UploadModule;
import com.example.rubikalikepro.di.RoutingModule;
import com.example.rubikalikepro.di.SettingsModule;
import com.example.rubikalikepro.features.auth.di.AuthModule;
import com.example.rubikalikepro.features.auth.presentation.login.LoginFragment_GeneratedInjector;
import com.example.rubikalikepro.features.auth.presentation.login.LoginViewModel_HiltModules;
import com.example.rubikalikepro.features.chat.di.ChatModule;
import com.example.rubikalikepro.features.chat.presentation.ChatFragment_GeneratedInjector;
import com.example.rubikalikepro.features.chat.presentation.ChatListFragment_GeneratedInjector;
import com.example.rubikalikepro.features.chat.presentation.ChatListViewModel_HiltModules;
import com.example.rubikalikepro.features.chat.presentation.ChatViewModel_HiltModules;
import com.example.rubikalikepro.features.contacts.presentation.ContactsFragment_GeneratedInjector;
import com.example.rubikalikepro.features.contacts.presentation.ContactsViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.di.ExploreModule;
import com.example.rubikalikepro.features.explore.presentation.AuthorProfileFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.AuthorProfileViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.ExploreFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.ExploreViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.PostDetailFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.PostDetailViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.PostPageFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.PostPageViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.SarkhayabonSheetFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.profile.ProfileFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.profile.ProfileViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.settings.SettingsFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.submissions.AdSubmissionFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.submissions.AdSubmissionViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.submissions.PageSubmissionFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.submissions.PageSubmissionViewModel_HiltModules;
import com.example.rubikalikepro.features.explore.presentation.submissions.ReportSubmissionFragment_GeneratedInjector;
import com.example.rubikalikepro.features.explore.presentation.submissions.ReportSubmissionViewModel_HiltModules;
import com.example.rubikalikepro.features.home.presentation.HomeFragment_GeneratedInjector;
import com.example.rubikalikepro.features.home.presentation.HomeViewModel_HiltModules;
import com.example.rubikalikepro.features.main.presentation.MainFragment_GeneratedInjector;
import com.example.rubikalikepro.features.messenger.presentation.MessengerFragment_GeneratedInjector;
import com.example.rubikalikepro.features.pages.presentation.PagesFragment_GeneratedInjector;
import com.example.rubikalikepro.features.pages.presentation.PagesViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.di.AdModule;
import com.example.rubikalikepro.features.postAd.presentation.AdSearchViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.presentation.MyAdsFragment_GeneratedInjector;
import com.example.rubikalikepro.features.postAd.presentation.MyAdsPanelViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.presentation.MyAdsViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.presentation.PostAdFragment_GeneratedInjector;
import com.example.rubikalikepro.features.postAd.presentation.PostAdViewModel_HiltModules;
import com.example.rubikalikepro.features.postAd.presentation.PromoteAdBottomSheet_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.di.RecruitmentDataModule;
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail.CompanyProfileDetailFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail.CompanyProfileDetailViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiles.CompanyProfilesFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.companyprofiles.CompanyProfilesViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.CvBuilderFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.CvBuilderViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.employer.BusinessPageFormFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.employer.BusinessPageFormViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.employer.JobAdRequestFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.employer.JobAdRequestViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.interviewguide.InterviewGuideFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.interviewguide.InterviewGuideViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel_HiltModules;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobAboutTabFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobCompanyTabFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobOtherJobsTabFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobQuestionsTabFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.jobsearch.JobSearchFragment_GeneratedInjector;
import com.example.rubikalikepro.features.recruitment.presentation.jobsearch.JobSearchViewModel_HiltModules;
import com.example.rubikalikepro.features.routing.presentation.RoutingFragment_GeneratedInjector;
import com.example.rubikalikepro.features.routing.presentation.RoutingViewModel_HiltModules;
import com.example.rubikalikepro.features.rubino.presentation.RubinoFragment_GeneratedInjector;
import com.example.rubikalikepro.features.settings.AccountFragment_GeneratedInjector;
import com.example.rubikalikepro.features.settings.DataSettingsFragment_GeneratedInjector;
import com.example.rubikalikepro.features.settings.DataSettingsViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.NotificationSettingsFragment_GeneratedInjector;
import com.example.rubikalikepro.features.settings.NotificationSettingsViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.PrivacySettingsFragment_GeneratedInjector;
import com.example.rubikalikepro.features.settings.PrivacySettingsViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.profile.di.ProfileModule;
import com.example.rubikalikepro.features.settings.profile.presentation.ChangePasswordBottomSheet_GeneratedInjector;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileEditFragment_GeneratedInjector;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileEditViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileFragment_GeneratedInjector;
import com.example.rubikalikepro.features.settings.profile.presentation.PersonalProfileViewModel_HiltModules;
import com.example.rubikalikepro.features.settings.profile.presentation.ProfileActionsBottomSheet_GeneratedInjector;
import com.example.rubikalikepro.features.store.di.StoreProfileModule;
import com.example.rubikalikepro.features.store.presentation.StoreFragment_GeneratedInjector;
import com.example.rubikalikepro.features.store.presentation.StoreProfileEditFragment_GeneratedInjector;
import com.example.rubikalikepro.features.store.presentation.StoreProfileEditViewModel_HiltModules;
import com.example.rubikalikepro.features.store.presentation.StoreProfileFragment_GeneratedInjector;
import com.example.rubikalikepro.features.store.presentation.StoreProfileViewModel_HiltModules;
import com.example.rubikalikepro.features.store.presentation.StoreViewModel_HiltModules;
import com.example.rubikalikepro.features.videos.di.VideoModule;
import com.example.rubikalikepro.features.videos.presentation.list.VideosListFragment_GeneratedInjector;
import com.example.rubikalikepro.features.videos.presentation.list.VideosListViewModel_HiltModules;
import com.example.rubikalikepro.features.videos.presentation.player.VideoPlayerFragment_GeneratedInjector;
import com.example.rubikalikepro.features.wallet.di.WalletModule;
import com.example.rubikalikepro.features.wallet.presentation.WalletFragment_GeneratedInjector;
import com.example.rubikalikepro.features.wallet.presentation.WalletHistoryFragment_GeneratedInjector;
import com.example.rubikalikepro.features.wallet.presentation.WalletTransactionDetailSheet_GeneratedInjector;
import com.example.rubikalikepro.features.wallet.presentation.WalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace: everything of use is a nested static type, and no code creates or
 * reads an instance of this class.
 */
public final class RubikaApplication_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; callers refer to the nested types through the
   * class name instead.
   */
  private RubikaApplication_HiltComponents() {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module. Only FragmentC installs it, so views created with a fragment context resolve
   * against that fragment's graph and everything above it.
   */
  @dagger.Module(subcomponents = RubikaApplication_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        RubikaApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of the activity component.
   * Fragments can therefore use activity, activity-retained and singleton bindings, but not
   * bindings installed in ViewModelC.
   */
  @dagger.Module(subcomponents = RubikaApplication_HiltComponents.FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager ask for the generic FragmentComponentBuilder. It obtains that
     * builder through the FragmentComponentBuilderEntryPoint that ActivityC implements, then
     * builds one FragmentC for the fragment being injected.
     */
    @Binds
    FragmentComponentBuilder bind(RubikaApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC rather than FragmentC, so ViewC is a sibling of FragmentC. Views built
   * this way see activity-level bindings but none of the fragment-level ones.
   */
  @dagger.Module(subcomponents = RubikaApplication_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Exposes the ViewC builder as ViewComponentBuilder, which the view component manager reaches
     * through the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(RubikaApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC can draw on retained-scope and singleton
   * bindings. It cannot draw on ActivityC or FragmentC bindings, which means a ViewModel can never
   * receive an activity- or fragment-scoped object.
   */
  @dagger.Module(subcomponents = RubikaApplication_HiltComponents.ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory obtains ViewModelComponentBuilder through this alias and builds a
     * ViewModelC for each ViewModel it creates. Objects scoped to that component therefore live as
     * long as that one ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(
        RubikaApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built beneath the retained component.
   * That component outlives a configuration change, and activity bindings can depend on what it
   * holds.
   */
  @dagger.Module(subcomponents = RubikaApplication_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
     * implemented by ActivityRetainedC, then builds a fresh ActivityC for each activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(RubikaApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making the retained component the first level below the application
   * root on the path to activities, fragments and ViewModels.
   */
  @dagger.Module(subcomponents = RubikaApplication_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * The retained component manager fetches this builder through the
     * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        RubikaApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC hangs directly off the root. Services see only
   * application-wide bindings and nothing from the activity branch.
   */
  @dagger.Module(subcomponents = RubikaApplication_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Reached through the ServiceComponentBuilderEntryPoint implemented by SingletonC, which lets
     * the service component manager build a ServiceC for each service.
     */
    @Binds
    ServiceComponentBuilder bind(RubikaApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installs no modules and implements no injector interface, so it adds no bindings of its own
   * and injects no class directly. It only gives fragment-context views access to FragmentC's
   * graph.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger supplies the implementation. The generic builder type it extends is what the alias in
     * ViewWithFragmentCBuilderModule exposes.
     */
    @Subcomponent.Builder
    static abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds its ViewModel to the set of keys Hilt consults to decide whether a
   * requested ViewModel is one it creates. The ViewModel's actual provider comes from the matching
   * BindsModule in ViewModelC, and every ViewModel listed here also appears in that list. A
   * ViewModel present in only one of the two lists would not be created correctly through Hilt.
   */
  @Subcomponent(modules = {
      AdSearchViewModel_HiltModules.KeyModule.class,
      AdSubmissionViewModel_HiltModules.KeyModule.class,
      AuthorProfileViewModel_HiltModules.KeyModule.class,
      BusinessPageFormViewModel_HiltModules.KeyModule.class,
      ChatListViewModel_HiltModules.KeyModule.class,
      ChatViewModel_HiltModules.KeyModule.class,
      CompanyProfileDetailViewModel_HiltModules.KeyModule.class,
      CompanyProfilesViewModel_HiltModules.KeyModule.class,
      ContactsViewModel_HiltModules.KeyModule.class,
      CvBuilderViewModel_HiltModules.KeyModule.class,
      DataSettingsViewModel_HiltModules.KeyModule.class,
      ExploreViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      InterviewGuideViewModel_HiltModules.KeyModule.class,
      JobAdRequestViewModel_HiltModules.KeyModule.class,
      JobDetailsViewModel_HiltModules.KeyModule.class,
      JobSearchViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      MyAdsPanelViewModel_HiltModules.KeyModule.class,
      MyAdsViewModel_HiltModules.KeyModule.class,
      NotificationSettingsViewModel_HiltModules.KeyModule.class,
      PageSubmissionViewModel_HiltModules.KeyModule.class,
      PagesViewModel_HiltModules.KeyModule.class,
      PersonalProfileEditViewModel_HiltModules.KeyModule.class,
      PersonalProfileViewModel_HiltModules.KeyModule.class,
      PostAdViewModel_HiltModules.KeyModule.class,
      PostDetailViewModel_HiltModules.KeyModule.class,
      PostPageViewModel_HiltModules.KeyModule.class,
      PrivacySettingsViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      RecruitmentViewModel_HiltModules.KeyModule.class,
      ReportSubmissionViewModel_HiltModules.KeyModule.class,
      RoutingViewModel_HiltModules.KeyModule.class,
      RubikaApplication_HiltComponents.ActivityCBuilderModule.class,
      RubikaApplication_HiltComponents.ViewModelCBuilderModule.class,
      StoreProfileEditViewModel_HiltModules.KeyModule.class,
      StoreProfileViewModel_HiltModules.KeyModule.class,
      StoreViewModel_HiltModules.KeyModule.class,
      VideosListViewModel_HiltModules.KeyModule.class,
      WalletViewModel_HiltModules.KeyModule.class
  })
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder the retained component manager uses; Dagger writes its implementation from this
    // declaration.
    @Subcomponent.Builder
    static abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The only injector interface here is MainActivity_GeneratedInjector, so MainActivity is the one
   * activity this component can inject. The DefaultViewModelFactories and HiltViewModelFactory
   * entry points, together with the activity module, let the activity's default ViewModel factory
   * send Hilt ViewModels to ViewModelC.
   */
  @Subcomponent(modules = {
      RubikaApplication_HiltComponents.FragmentCBuilderModule.class,
      RubikaApplication_HiltComponents.ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Builder that ActivityComponentManager obtains from ActivityRetainedC and fills with the
    // activity instance before building.
    @Subcomponent.Builder
    static abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector interface adds one inject method for that fragment or sheet, so only
   * the fragments listed can be field-injected from this graph. All of them share the same
   * bindings. DefaultViewModelFactories.FragmentEntryPoint lets their default ViewModel factory
   * use Hilt for the ViewModels keyed in ActivityRetainedC.
   */
  @Subcomponent(modules = RubikaApplication_HiltComponents.ViewWithFragmentCBuilderModule.class)
  public static abstract class FragmentC implements LoginFragment_GeneratedInjector, ChatFragment_GeneratedInjector, ChatListFragment_GeneratedInjector, ContactsFragment_GeneratedInjector, AuthorProfileFragment_GeneratedInjector, ExploreFragment_GeneratedInjector, PostDetailFragment_GeneratedInjector, PostPageFragment_GeneratedInjector, SarkhayabonSheetFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, AdSubmissionFragment_GeneratedInjector, PageSubmissionFragment_GeneratedInjector, ReportSubmissionFragment_GeneratedInjector, HomeFragment_GeneratedInjector, MainFragment_GeneratedInjector, MessengerFragment_GeneratedInjector, PagesFragment_GeneratedInjector, MyAdsFragment_GeneratedInjector, PostAdFragment_GeneratedInjector, PromoteAdBottomSheet_GeneratedInjector, RecruitmentFragment_GeneratedInjector, CompanyProfileDetailFragment_GeneratedInjector, CompanyProfilesFragment_GeneratedInjector, CvBuilderFragment_GeneratedInjector, BusinessPageFormFragment_GeneratedInjector, JobAdRequestFragment_GeneratedInjector, InterviewGuideFragment_GeneratedInjector, JobDetailsFragment_GeneratedInjector, JobAboutTabFragment_GeneratedInjector, JobCompanyTabFragment_GeneratedInjector, JobOtherJobsTabFragment_GeneratedInjector, JobQuestionsTabFragment_GeneratedInjector, JobSearchFragment_GeneratedInjector, RoutingFragment_GeneratedInjector, RubinoFragment_GeneratedInjector, AccountFragment_GeneratedInjector, DataSettingsFragment_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, PrivacySettingsFragment_GeneratedInjector, ChangePasswordBottomSheet_GeneratedInjector, PersonalProfileEditFragment_GeneratedInjector, PersonalProfileFragment_GeneratedInjector, ProfileActionsBottomSheet_GeneratedInjector, StoreFragment_GeneratedInjector, StoreProfileEditFragment_GeneratedInjector, StoreProfileFragment_GeneratedInjector, VideosListFragment_GeneratedInjector, VideoPlayerFragment_GeneratedInjector, WalletFragment_GeneratedInjector, WalletHistoryFragment_GeneratedInjector, WalletTransactionDetailSheet_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Builder reached through ActivityC's FragmentComponentBuilderEntryPoint; Dagger supplies its
    // implementation.
    @Subcomponent.Builder
    static abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules and injects no class of its own, so it only passes activity-level bindings
   * to views created with an activity context.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder that the ViewCBuilderModule alias exposes as Hilt's generic ViewComponentBuilder.
     */
    @Subcomponent.Builder
    static abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Apart from each ViewModel's BindsModule, AuthModule and VideoModule are installed here too.
   * Their bindings are therefore visible only inside ViewModelC, not to activities, fragments,
   * services or singleton-scoped classes. HiltViewModelFactory reads the bound ViewModel providers
   * through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(modules = {
      AdSearchViewModel_HiltModules.BindsModule.class,
      AdSubmissionViewModel_HiltModules.BindsModule.class,
      AuthModule.class,
      AuthorProfileViewModel_HiltModules.BindsModule.class,
      BusinessPageFormViewModel_HiltModules.BindsModule.class,
      ChatListViewModel_HiltModules.BindsModule.class,
      ChatViewModel_HiltModules.BindsModule.class,
      CompanyProfileDetailViewModel_HiltModules.BindsModule.class,
      CompanyProfilesViewModel_HiltModules.BindsModule.class,
      ContactsViewModel_HiltModules.BindsModule.class,
      CvBuilderViewModel_HiltModules.BindsModule.class,
      DataSettingsViewModel_HiltModules.BindsModule.class,
      ExploreViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      InterviewGuideViewModel_HiltModules.BindsModule.class,
      JobAdRequestViewModel_HiltModules.BindsModule.class,
      JobDetailsViewModel_HiltModules.BindsModule.class,
      JobSearchViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      MyAdsPanelViewModel_HiltModules.BindsModule.class,
      MyAdsViewModel_HiltModules.BindsModule.class,
      NotificationSettingsViewModel_HiltModules.BindsModule.class,
      PageSubmissionViewModel_HiltModules.BindsModule.class,
      PagesViewModel_HiltModules.BindsModule.class,
      PersonalProfileEditViewModel_HiltModules.BindsModule.class,
      PersonalProfileViewModel_HiltModules.BindsModule.class,
      PostAdViewModel_HiltModules.BindsModule.class,
      PostDetailViewModel_HiltModules.BindsModule.class,
      PostPageViewModel_HiltModules.BindsModule.class,
      PrivacySettingsViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      RecruitmentViewModel_HiltModules.BindsModule.class,
      ReportSubmissionViewModel_HiltModules.BindsModule.class,
      RoutingViewModel_HiltModules.BindsModule.class,
      StoreProfileEditViewModel_HiltModules.BindsModule.class,
      StoreProfileViewModel_HiltModules.BindsModule.class,
      StoreViewModel_HiltModules.BindsModule.class,
      VideoModule.class,
      VideosListViewModel_HiltModules.BindsModule.class,
      WalletViewModel_HiltModules.BindsModule.class
  })
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder that HiltViewModelFactory reaches as ViewModelComponentBuilder; it gets a new
    // ViewModelC for each ViewModel creation.
    @Subcomponent.Builder
    static abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements no injector interface, so no service class is injected through it. It offers only
   * the singleton bindings it inherits.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder exposed as ServiceComponentBuilder through ServiceCBuilderModule and SingletonC's
     * entry point.
     */
    @Subcomponent.Builder
    static abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(modules = {
      ActivityRetainedCBuilderModule.class,
      ApplicationContextModule.class,
      ExploreModule.class,
      RecruitmentDataModule.class,
      ServiceCBuilderModule.class,
      AdModule.class,
      AppModule.class,
      ChatModule.class,
      DatabaseModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      NetworkModule.class,
      ProfileModule.class,
      RoutingModule.class,
      SettingsModule.class,
      StoreProfileModule.class,
      UploadModule.class,
      WalletModule.class
  })
  @Singleton
  public static abstract class SingletonC implements RubikaApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
