/*
 * Builds and hands out the app's collaborators from the application object, acting as a
 * hand-written dependency container that screens, tasks and background code pull their objects
 * from. Getters that back a field create the object on first call and return that same instance
 * afterwards, so preferences, the locale manager, the event bus, the HTTP clients and REST
 * interfaces, the locator, the game manager, analytics, the lifecycle callbacks and the shutdown
 * manager are shared app-wide. Most other getters construct a new object on every call and fetch
 * its dependencies through the same getters. attachBaseContext runs first and creates the locale
 * manager and app preferences from the base context. onApplicationCreate then runs startup steps
 * in a fixed order. Lazy fields are set without locking, so the order in which getters are first
 * reached decides which context or client a cached object keeps.
 */
package com.evrovia.dropkick;

import android.app.Activity;
import android.app.NotificationManager;
import android.arch.persistence.room.Room;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;

import com.ad4screen.sdk.A4SApplication;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.evrovia.barcode.BarcodeFormatConverter;
import com.evrovia.barcode.BarcodeGenerator;
import com.evrovia.dropkick.accengage.AccengageManager;
import com.evrovia.dropkick.accengage.AccengagePreferences;
import com.evrovia.dropkick.adjust.AdjustConfiguration;
import com.evrovia.dropkick.adjust.AdjustLifecycleCallbacks;
import com.evrovia.dropkick.adjust.AdjustPreferences;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.AnalyzerPreferences;
import com.evrovia.dropkick.ball.ApiBallsProvider;
import com.evrovia.dropkick.ball.BallsProvider;
import com.evrovia.dropkick.ball.collect.ApiBallCollector;
import com.evrovia.dropkick.ball.collect.BallCollector;
import com.evrovia.dropkick.ball.nearby.NearbyBallsHandler;
import com.evrovia.dropkick.ball.remaining.BallsRemainingJobScheduler;
import com.evrovia.dropkick.ball.remaining.BallsRemainingManager;
import com.evrovia.dropkick.ball.shot.ApiBallShooter;
import com.evrovia.dropkick.ball.shot.BallShooter;
import com.evrovia.dropkick.banner.BannerItemModel;
import com.evrovia.dropkick.barcode.BarcodeSharer;
import com.evrovia.dropkick.branch.ApiBranchesProvider;
import com.evrovia.dropkick.branch.BranchesProvider;
import com.evrovia.dropkick.branch.geofence.BranchGeofenceJobScheduler;
import com.evrovia.dropkick.branch.geofence.BranchGeofenceLocationChecker;
import com.evrovia.dropkick.branch.geofence.BranchGeofencer;
import com.evrovia.dropkick.coordinate.CoordinatesConverter;
import com.evrovia.dropkick.coordinate.CoordinatesProvider;
import com.evrovia.dropkick.country.CountryActivityModel;
import com.evrovia.dropkick.country.CountryAdapter;
import com.evrovia.dropkick.country.CountryFragmentModel;
import com.evrovia.dropkick.country.CountryProvider;
import com.evrovia.dropkick.country.DefaultCountryProvider;
import com.evrovia.dropkick.country.item.CountryItemModel;
import com.evrovia.dropkick.database.AppBackupPreferences;
import com.evrovia.dropkick.database.AppDatabase;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.VoucherInfoDao;
import com.evrovia.dropkick.encrypt.AES256Encrypter;
import com.evrovia.dropkick.encrypt.AppEncrypter;
import com.evrovia.dropkick.encrypt.HmacEncrypter;
import com.evrovia.dropkick.game.ApiGameProvider;
import com.evrovia.dropkick.game.GameFragmentModel;
import com.evrovia.dropkick.game.GameManager;
import com.evrovia.dropkick.game.GamePreferences;
import com.evrovia.dropkick.game.GameProvider;
import com.evrovia.dropkick.game.GameVideoActivityModel;
import com.evrovia.dropkick.game.GameVisualizer;
import com.evrovia.dropkick.game.message.GameMessenger;
import com.evrovia.dropkick.geocode.GeocodeProvider;
import com.evrovia.dropkick.geocode.RemoteGeocodeProvider;
import com.evrovia.dropkick.help.HelpFragmentModel;
import com.evrovia.dropkick.help.HelpItemModel;
import com.evrovia.dropkick.helper.AppLauncher;
import com.evrovia.dropkick.helper.CustomTabsLauncher;
import com.evrovia.dropkick.helper.FileHelper;
import com.evrovia.dropkick.helper.FileManager;
import com.evrovia.dropkick.helper.IntentHelper;
import com.evrovia.dropkick.helper.NumberFormatter;
import com.evrovia.dropkick.helper.UrlParser;
import com.evrovia.dropkick.intro.IntroActivityModel;
import com.evrovia.dropkick.invite.InviteActivityModel;
import com.evrovia.dropkick.invite.InviteFragmentModel;
import com.evrovia.dropkick.invite.InviteProvider;
import com.evrovia.dropkick.leaderboard.ApiLeaderboardProvider;
import com.evrovia.dropkick.leaderboard.DefaultLeaderboardsProvider;
import com.evrovia.dropkick.leaderboard.LeaderboardAdapter;
import com.evrovia.dropkick.leaderboard.LeaderboardFragmentModel;
import com.evrovia.dropkick.leaderboard.LeaderboardProvider;
import com.evrovia.dropkick.leaderboard.LeaderboardsActivityModel;
import com.evrovia.dropkick.leaderboard.LeaderboardsPagerAdapter;
import com.evrovia.dropkick.leaderboard.LeaderboardsProvider;
import com.evrovia.dropkick.leaderboard.country.LeaderboardCountryItemModel;
import com.evrovia.dropkick.leaderboard.entry.LeaderboardEntryItemModel;
import com.evrovia.dropkick.leaderboard.progressbar.ProgressBarItemModel;
import com.evrovia.dropkick.leaderboard.space.SpaceItemModel;
import com.evrovia.dropkick.locale.DefaultLocalesProvider;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.locale.LocalesProvider;
import com.evrovia.dropkick.location.LocationValidator;
import com.evrovia.dropkick.location.Locator;
import com.evrovia.dropkick.location.settings.DefaultLocationSettingsProvider;
import com.evrovia.dropkick.location.settings.LocationSettingsProvider;
import com.evrovia.dropkick.location.settings.LocationSettingsResolver;
import com.evrovia.dropkick.lottery.LotteryApi;
import com.evrovia.dropkick.lottery.LotteryApiHandler;
import com.evrovia.dropkick.lottery.LotterySubscriber;
import com.evrovia.dropkick.main.DefaultMainProvider;
import com.evrovia.dropkick.main.MainActivityModel;
import com.evrovia.dropkick.main.MainProvider;
import com.evrovia.dropkick.message.AppMessageFragmentModel;
import com.evrovia.dropkick.newsletter.NewsletterApi;
import com.evrovia.dropkick.newsletter.NewsletterApiRequestInterceptor;
import com.evrovia.dropkick.newsletter.NewsletterFragmentModel;
import com.evrovia.dropkick.newsletter.NewsletterSubscribeTask;
import com.evrovia.dropkick.newsletter.NewsletterSubscriber;
import com.evrovia.dropkick.newsletter.NewsletterValidator;
import com.evrovia.dropkick.newsletter.ccmp.CcmpApi;
import com.evrovia.dropkick.newsletter.mailsolution.MailSolutionApi;
import com.evrovia.dropkick.nickname.NicknameFragmentModel;
import com.evrovia.dropkick.nickname.NicknameRegistrar;
import com.evrovia.dropkick.nickname.NicknameRegistrationTask;
import com.evrovia.dropkick.nickname.NicknameValidator;
import com.evrovia.dropkick.notification.NotificationChannelConfigurator;
import com.evrovia.dropkick.notification.NotificationPreferences;
import com.evrovia.dropkick.notification.Notificator;
import com.evrovia.dropkick.onboarding.DefaultOnboardingProvider;
import com.evrovia.dropkick.onboarding.OnboardingFragmentModel;
import com.evrovia.dropkick.onboarding.OnboardingProvider;
import com.evrovia.dropkick.option.DefaultOptionsProvider;
import com.evrovia.dropkick.option.OptionsActivityModel;
import com.evrovia.dropkick.option.OptionsAdapter;
import com.evrovia.dropkick.option.OptionsFragmentModel;
import com.evrovia.dropkick.option.OptionsProvider;
import com.evrovia.dropkick.permission.missing.PermissionMissingFragmentModel;
import com.evrovia.dropkick.prize.DefaultPrizesProvider;
import com.evrovia.dropkick.prize.PrizeActivityModel;
import com.evrovia.dropkick.prize.PrizeFilter;
import com.evrovia.dropkick.prize.PrizeFragmentModel;
import com.evrovia.dropkick.prize.PrizeItemModel;
import com.evrovia.dropkick.prize.PrizeValidator;
import com.evrovia.dropkick.prize.PrizesActivityModel;
import com.evrovia.dropkick.prize.PrizesAdapter;
import com.evrovia.dropkick.prize.PrizesFragmentModel;
import com.evrovia.dropkick.prize.PrizesProvider;
import com.evrovia.dropkick.prize.category.ApiPrizeCategoriesProvider;
import com.evrovia.dropkick.prize.category.PointsCategoryItemModel;
import com.evrovia.dropkick.prize.category.PrizeCategoriesAdapter;
import com.evrovia.dropkick.prize.category.PrizeCategoriesFragmentModel;
import com.evrovia.dropkick.prize.category.PrizeCategoriesProvider;
import com.evrovia.dropkick.prize.category.PrizeCategoryFilter;
import com.evrovia.dropkick.prize.redeem.ApiPrizeRedeemer;
import com.evrovia.dropkick.prize.redeem.PrizeRedeemTask;
import com.evrovia.dropkick.prize.redeem.PrizeRedeemer;
import com.evrovia.dropkick.prize.success.PrizeSuccessFragmentModel;
import com.evrovia.dropkick.redeemable.RedeemableProvider;
import com.evrovia.dropkick.registration.RegistrationActivityModel;
import com.evrovia.dropkick.registration.RegistrationChecker;
import com.evrovia.dropkick.rest.BodyApiHandler;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.DropkickRequestInterceptor;
import com.evrovia.dropkick.shutdown.ShutdownActivityModel;
import com.evrovia.dropkick.shutdown.ShutdownManager;
import com.evrovia.dropkick.shutdown.ShutdownTask;
import com.evrovia.dropkick.ssl.SslManager;
import com.evrovia.dropkick.store.search.StoreSearchActivityModel;
import com.evrovia.dropkick.store.search.StoreSearchFragmentModel;
import com.evrovia.dropkick.tracking.TrackingAlerter;
import com.evrovia.dropkick.tutorial.DefaultTutorialsProvider;
import com.evrovia.dropkick.tutorial.TutorialFragmentModel;
import com.evrovia.dropkick.tutorial.TutorialsFragmentModel;
import com.evrovia.dropkick.tutorial.TutorialsPagerAdapter;
import com.evrovia.dropkick.tutorial.TutorialsProvider;
import com.evrovia.dropkick.unity.DefaultDropkickUnityCaller;
import com.evrovia.dropkick.unity.DefaultDropkickUnityReceiverWrapper;
import com.evrovia.dropkick.unity.DropkickUnityCaller;
import com.evrovia.dropkick.unity.DropkickUnityReceiver;
import com.evrovia.dropkick.unity.DropkickUnityReceiverWrapper;
import com.evrovia.dropkick.user.ApiUserProvider;
import com.evrovia.dropkick.user.UserProvider;
import com.evrovia.dropkick.utils.DateManager;
import com.evrovia.dropkick.utils.ResourceHelper;
import com.evrovia.dropkick.uuid.UuidGenerator;
import com.evrovia.dropkick.uuid.UuidManager;
import com.evrovia.dropkick.voucher.DefaultVoucherProvider;
import com.evrovia.dropkick.voucher.VoucherActivityModel;
import com.evrovia.dropkick.voucher.VoucherFilter;
import com.evrovia.dropkick.voucher.VoucherFragmentModel;
import com.evrovia.dropkick.voucher.VoucherProvider;
import com.evrovia.dropkick.voucher.info.DatabaseVoucherInfoProvider;
import com.evrovia.dropkick.voucher.info.VoucherInfoProvider;
import com.evrovia.dropkick.wallet.ApiWalletProvider;
import com.evrovia.dropkick.wallet.WalletAdapter;
import com.evrovia.dropkick.wallet.WalletFragmentModel;
import com.evrovia.dropkick.wallet.WalletProvider;
import com.evrovia.dropkick.wallet.info.DatabaseWalletInfoProvider;
import com.evrovia.dropkick.wallet.info.WalletInfoProvider;
import com.evrovia.dropkick.wallet.item.WalletItemModel;
import com.evrovia.dropkick.web.WebActivityModel;
import com.evrovia.dropkick.web.WebFragmentModel;
import com.evrovia.dropkick.web.WebProvider;
import com.evrovia.dropkick.web.WebViewInitializer;
import com.evrovia.support.database.Preferences;
import com.evrovia.support.helper.DeviceInfoHelper;
import com.evrovia.support.helper.InputMethodHelper;
import com.evrovia.support.helper.Logger;
import com.evrovia.support.helper.Networker;
import com.evrovia.support.helper.Officer;
import com.evrovia.support.helper.PackageManagerHelper;
import com.evrovia.support.helper.Validator;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.moshi.Moshi;

import me.zhanghai.android.systemuihelper.SystemUiHelper;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The entry points overridden below are the superclass's onApplicationCreate and
 * onApplicationConfigurationChanged hooks plus attachBaseContext, and each override calls the
 * superclass before its own work.
 */
public class AppApplication extends A4SApplication {
    /**
     * Built by getBus and installed as the EventBus default instance there, so once getBus has
     * run, EventBus.getDefault() and this field refer to the same bus.
     */
    private EventBus bus;

    //Network
    private OkHttpClient okHttpClient;
    /**
     * One Moshi instance, reused by every Retrofit converter below and by the Unity caller and
     * nearby-balls handler that need JSON handling.
     */
    private Moshi moshi;
    /**
     * Cached Retrofit interface for the main backend. It keeps the pinned, intercepted client that
     * getDropkickOkHttpClient returned on its first call; clients built by later calls to that
     * method are not attached to it.
     */
    private DropkickApi dropkickApi;
    /**
     * Cached interface bound to the client that carries the newsletter request interceptor.
     */
    private NewsletterApi newsletterApi;
    /**
     * These three cached interfaces use the plain base client, so no interceptor and no
     * certificate pinning are added to their requests here.
     */
    private CcmpApi ccmpApi;
    private MailSolutionApi mailSolutionApi;
    private LotteryApi lotteryApi;

    //Location
    private Locator locator;

    //Game
    private GameManager gameManager;
    /**
     * One wrapper shared by the static DropkickUnityReceiver, registered in onApplicationCreate,
     * and by GameManager. Calls that arrive through the receiver therefore reach the same object
     * the game manager was given.
     */
    private DropkickUnityReceiverWrapper dropkickUnityReceiverWrapper;

    /**
     * Built once from the first Context passed to getAppPreferences. During startup that is the
     * base context handed to attachBaseContext, because getLocaleManager(base) asks for
     * preferences there.
     */
    private AppPreferences appPreferences;

    /**
     * The debug flag is read from AppConfiguration only when the logger is first built.
     */
    private Logger logger;

    //Application lifecycle
    private AppLifecycleCallbacks lifecycleCallbacks;

    //Dialog
    private AppDialogManager dialogManager;

    /**
     * Has no dependencies of its own. Nearly every other object below reads base URLs, flags or
     * keys from this one instance.
     */
    private AppConfiguration configuration;

    /**
     * Single Room database instance. The voucher info DAO reaches it through
     * getVoucherInfoProvider.
     */
    private AppDatabase database;

    /**
     * Shared by every API handler and by the shutdown manager.
     */
    private Networker networker;

    //Analytics
    private GoogleAnalytics analytics;

    /**
     * Tracker built from the global_tracker XML resource on the cached GoogleAnalytics instance.
     */
    private Tracker tracker;

    /**
     * One analyzer shared by every screen model and notifier that reports events.
     */
    private Analyzer analyzer;

    //Officer
    private Officer officer;

    /**
     * Locale-dependent formatter, built from the cached locale manager and shared by every item
     * model that shows numbers.
     */
    private NumberFormatter numberFormatter;

    /**
     * Created with the application context. Its init is called once at the start of
     * onApplicationCreate, and every later caller gets that initialised instance.
     */
    private DateManager dateManager;

    /**
     * Shared by both getLocaleManager overloads. Whichever overload runs first decides which
     * Context the manager holds.
     */
    private LocaleManager localeManager;

    /**
     * Preferences stored in the separate backup file named by BACKUP_SHARED_PREFERENCES.
     */
    private AppBackupPreferences appBackupPreferences;

    /**
     * Each of the three opt-out preference objects is cached so that the updateOptOut call made at
     * startup acts on the same instance later callers receive.
     */
    private AnalyzerPreferences analyzerPreferences;

    private AdjustPreferences adjustPreferences;

    private AccengagePreferences accengagePreferences;

    /**
     * Cached manager built from the application and the shared locale manager.
     */
    private AccengageManager accengageManager;

    /**
     * Cached so that every ShutdownTask works against the same manager, networker, preferences,
     * date manager and bus.
     */
    private ShutdownManager shutdownManager;

    /**
     * Built on first request, normally from onApplicationCreate with the application as its
     * context.
     */
    private NotificationChannelConfigurator notificationChannelConfigurator;

    /**
     * File name of the private SharedPreferences store behind getBackupSharedPreferences. It is
     * kept apart from the default preferences file.
     */
    private static final String BACKUP_SHARED_PREFERENCES="backup";

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before the application's own setup, while context calls on this object are not
        // usable yet, so the locale manager is built from the incoming base context. This call
        // creates and caches both localeManager and appPreferences; every later getLocaleManager
        // or getAppPreferences call returns these instances, whatever Context it passes.
        LocaleManager localeManager = getLocaleManager(base);

        // The superclass receives the wrapped context, so this application's base context, and any
        // resources resolved through it, is whatever LocaleManager.wrap returns rather than the
        // raw one.
        super.attachBaseContext(localeManager.wrap(base));
    }

    @Override
    public void onApplicationCreate() {
        // The superclass hook runs before any of the app's own startup work.
        super.onApplicationCreate();

        //Initialize required date info
        DateManager dateManager = getDateManager();
        // init is called only here. Because DateManager is cached, every later getDateManager
        // caller sees this initialised instance.
        dateManager.init();

        // The application is passed as context, but it matters only if no configurator exists yet.
        // The locale manager inside it is the one already cached by attachBaseContext.
        NotificationChannelConfigurator notificationChannelConfigurator =
                getNotificationChannelConfigurator(this);
        notificationChannelConfigurator.init();

        /*ThreeTen Android Backport */
        AndroidThreeTen.init(this);

        //Adjust
        AdjustConfiguration adjustConfiguration = getAdjustConfiguration();
        // getAdjustConfiguration builds a new object on every call, so init and register must both
        // run on this one local instance, with init first.
        adjustConfiguration.init(this);
        adjustConfiguration.register(this);

        //Application lifecycle callbacks
        registerActivityLifecycleCallbacks(getAppLifecycleCallbacks());

        // The registration just above built AppLifecycleCallbacks, and with it GameManager, which
        // pulls in the Dropkick API and its pinned client, the locator, analytics and the ball
        // handlers during startup. The wrapper handed to the static receiver here is the same
        // cached instance GameManager was given.
        DropkickUnityReceiver.init(getDropkickUnityReceiverWrapper());

        AppJobber appJobber = getAppJobber();
        // AppJobber is created fresh and initialised with the application. No reference to it is
        // kept afterwards.
        appJobber.init(this);

        BranchGeofenceJobScheduler branchGeofenceJobScheduler =
                getBranchGeofenceJobScheduler();
        // The geofence job is scheduled on every process start, through a scheduler object created
        // just for this call.
        branchGeofenceJobScheduler.schedule();

        //Warm up WebView
        WebViewInitializer webViewInitializer = getWebViewInitializer();
        // The initializer is a throwaway instance. Only the warmup call on the application matters
        // here.
        webViewInitializer.warmup(this);

        //Update opt out configuration for analyzer preferences
        AnalyzerPreferences analyzerPreferences = getAnalyzerPreferences();
        // The cached preferences object updated here is the same one later callers of
        // getAnalyzerPreferences receive.
        analyzerPreferences.updateOptOut();

        //Update opt out configuration for adjust preferences
        AdjustPreferences adjustPreferences = getAdjustPreferences();
        adjustPreferences.updateOptOut();

        //Update opt out configuration for accengage preferences
        AccengagePreferences accengagePreferences = getAccengagePreferences();
        // Building these preferences also reaches the cached locale manager, so it has to come
        // after attachBaseContext has created that manager.
        accengagePreferences.updateOptOut();
    }

    @Override
    public void onApplicationConfigurationChanged(Configuration configuration) {
        // The superclass processes the new configuration before the locale step below.
        super.onApplicationConfigurationChanged(configuration);

        LocaleManager localeManager = getLocaleManager();
        // Calls the same wrap used in attachBaseContext, this time on the application itself; the
        // returned context is not kept.
        localeManager.wrap(this);
    }

    public AppConfiguration getConfiguration() {
        // No locking: two threads reaching this check together could each build a configuration.
        // The same holds for every lazy getter below.
        if(configuration==null){
            configuration = new AppConfiguration();
        }
        return configuration;
    }

    public AppDatabase getDatabase() {
        if(database==null){
            // The database file name is the literal database. allowMainThreadQueries turns off
            // Room's check that would otherwise throw IllegalStateException when a DAO method runs
            // on the main thread, so the voucher DAO may be used from UI code.
            database = Room.databaseBuilder(this, AppDatabase.class,
                    "database")
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }

    /**
     * Overloads the inherited getSharedPreferences(String, int) with a Context parameter. It
     * returns that context's default preferences file, not the backup file.
     */
    public SharedPreferences getSharedPreferences(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getBackupSharedPreferences(){
        // Uses the inherited two-argument method, so this is a separate private file named by
        // BACKUP_SHARED_PREFERENCES in the app's own storage.
        return getSharedPreferences(BACKUP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public Preferences getPreferences(Context context){
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // A new Preferences wrapper on every call. Within a process the platform returns the same
        // SharedPreferences object for a given file, so separate wrappers see the same data.
        return new Preferences(sharedPreferences);
    }

    public Preferences getBackupPreferences() {
        return new Preferences(getBackupSharedPreferences());
    }

    public AppPreferences getAppPreferences(Context context){
        // The context argument is used only on the first call. Later calls return the cached
        // instance and ignore the argument.
        if(appPreferences==null){
            Preferences preferences = getPreferences(context);
            appPreferences = new AppPreferences(preferences);
        }
        return appPreferences;
    }

    public AppBackupPreferences getAppBackupPreferences() {
        // Backed by the backup file rather than the default preferences. UuidManager and
        // DropkickApiHandler receive both stores.
        if (appBackupPreferences == null) {
            Preferences backupPreferences = getBackupPreferences();
            appBackupPreferences = new AppBackupPreferences(backupPreferences);
        }
        return appBackupPreferences;
    }

    public AppDialogManager getDialogManager() {
        // The first call also forces getBus, so the default EventBus gets installed here if
        // nothing installed it earlier.
        if(dialogManager==null){
            EventBus eventBus = getBus();
            dialogManager = new AppDialogManager(eventBus);
        }
        return dialogManager;
    }

    public Officer getOfficer() {
        if(officer==null){
            // Officer takes the application as its only dependency and is cached, so the locator,
            // main model, onboarding and geofencer share it.
            officer = new Officer(this);
        }
        return officer;
    }

    public LocaleManager getLocaleManager() {
        if(localeManager==null){
            // Shares its field with the Context overload. On the normal startup path
            // attachBaseContext has already filled it, so this returns the instance built on the
            // base context rather than a new one on this.
            AppPreferences appPreferences = getAppPreferences(this);

            localeManager = new LocaleManager(this, appPreferences);
        }
        return localeManager;
    }

    public NotificationChannelConfigurator getNotificationChannelConfigurator(Context context) {
        // Cached on first call. The NotificationManager comes from the given context, while the
        // locale manager may already exist from attachBaseContext.
        if(notificationChannelConfigurator==null){
            NotificationManager notificationManager = getNotificationManager(context);
            LocaleManager localeManager = getLocaleManager(context);

            notificationChannelConfigurator =
                    new NotificationChannelConfigurator(context, notificationManager, localeManager);
        }
        return notificationChannelConfigurator;
    }

    public LocaleManager getLocaleManager(Context context) {
        // Same field as the no-argument overload. attachBaseContext reaches this overload with the
        // base context before anything else, which makes that context the one the shared manager
        // keeps.
        if(localeManager==null){
            AppPreferences appPreferences = getAppPreferences(context);

            localeManager = new LocaleManager(context, appPreferences);
        }

        return localeManager;
    }

    public Logger getLogger() {
        if(logger==null){
            AppConfiguration configuration = getConfiguration();
            // The logger is created in debug or non-debug mode from the configuration's isDebug
            // value, fixed for the life of this instance.
            logger = new Logger(configuration.isDebug());
        }
        return logger;
    }

    public EventBus getBus() {
        if(bus==null){
            // installDefaultEventBus makes this bus the library's default instance. It throws
            // EventBusException if a default instance already exists, so EventBus.getDefault()
            // must not be called before the first getBus. logNoSubscriberMessages(false)
            // suppresses the log line for events posted with no subscriber.
            bus = EventBus.builder()
                    .logNoSubscriberMessages(false)
                    .installDefaultEventBus();
        }
        return bus;
    }

    public Networker getNetworker() {
        if(networker==null){
            // Built once with the application and shared by every handler that needs it.
            networker = new Networker(this);
        }
        return networker;
    }

    public OkHttpClient getOkHttpClient() {
        if(okHttpClient==null){
            // Root client with the library defaults. Clients derived from it with newBuilder share
            // its connection pool and dispatcher while adding their own interceptors or pinning,
            // so each derived client is cheap to create.
            okHttpClient = new OkHttpClient.Builder()
                    .build();
        }
        return okHttpClient;
    }

    public Moshi getMoshi() {
        if(moshi==null){
            // No custom adapters are registered here, so only Moshi's built-in and reflective
            // adapters apply to every API model.
            moshi = new Moshi.Builder().build();
        }
        return moshi;
    }

    public DropkickApi getDropkickApi() {
        // Created once. Retrofit rejects a base URL whose path does not end in a slash with
        // IllegalArgumentException, so the configured Dropkick base URL must end in one.
        if(dropkickApi==null){
            AppConfiguration configuration = getConfiguration();
            // Every call to getDropkickOkHttpClient builds a new client. Only this first one ends
            // up inside the cached interface.
            OkHttpClient okHttpClient = getDropkickOkHttpClient();
            Moshi moshi = getMoshi();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(configuration.getDropkickApiBaseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build();

            dropkickApi = retrofit.create(DropkickApi.class);
        }
        return dropkickApi;
    }

    public DropkickApiHandler getDropkickApiHandler() {
        // A fresh handler on every call, holding the shared networker and logger plus both
        // preference stores. Each API-backed provider receives one next to the shared DropkickApi.
        Networker networker = getNetworker();
        Logger bodyLogger = getLogger();
        AppPreferences appPreferences = getAppPreferences(this);
        AppBackupPreferences appBackupPreferences = getAppBackupPreferences();

        return new DropkickApiHandler(networker, bodyLogger, appPreferences, appBackupPreferences);
    }

    public NewsletterApiRequestInterceptor getNewsletterApiRequestInterceptor() {
        // The interceptor receives only the configuration. A new one is made for each newsletter
        // client.
        AppConfiguration configuration = getConfiguration();

        return new NewsletterApiRequestInterceptor(configuration);
    }

    /**
     * Stateless as constructed here, with no key or configuration passed in. A new instance is
     * made for every request interceptor.
     */
    public HmacEncrypter getHmacEncrypter() {
        return new HmacEncrypter();
    }

    public DropkickRequestInterceptor getDropkickRequestInterceptor() {
        // One interceptor per client, built from the cached configuration and date manager, a
        // fresh UuidManager and a fresh HmacEncrypter.
        AppConfiguration configuration = getConfiguration();
        DateManager dateManager = getDateManager();
        UuidManager uuidManager = getUuidManager();
        HmacEncrypter hmacEncrypter = getHmacEncrypter();

        return new DropkickRequestInterceptor(configuration, uuidManager, dateManager, hmacEncrypter);
    }

    public OkHttpClient getDropkickOkHttpClient() {
        AppConfiguration configuration = getConfiguration();
        OkHttpClient okHttpClient = getOkHttpClient();
        // Starts from the root client so the pool and dispatcher are shared, and changes only what
        // follows.
        OkHttpClient.Builder builder = okHttpClient.newBuilder();

        // Pinning is switched by configuration. When isPinningEnabled is false, neither the
        // hostname verifier nor the certificate pinner is set, and the root client's defaults
        // apply.
        if(configuration.isPinningEnabled()){
            // A new SslManager is created only when pinning is on. It supplies both the hostname
            // verifier and the pinner from the same configuration.
            SslManager sslManager = getSslManager();
            builder.hostnameVerifier(sslManager.getHostnameVerifier());
            builder.certificatePinner(sslManager.getCerficatePinner());
        }
        // Added with addInterceptor, so it runs as an application interceptor once per call,
        // before OkHttp's own retry and redirect handling. With pinning off, this interceptor is
        // the only difference from the root client.
        DropkickRequestInterceptor requestInterceptor = getDropkickRequestInterceptor();
        builder.addInterceptor(requestInterceptor);

        // A new client is built on every call. The cached DropkickApi keeps the first one, and
        // getNearbyBallsHandler gets its own from here.
        return builder
                .build();
    }

    public OkHttpClient getNewsletterOkHttpClient() {
        // Derived from the root client with only the newsletter interceptor added. The pinning
        // settings used for the Dropkick client are not applied here.
        OkHttpClient okHttpClient = getOkHttpClient();
        NewsletterApiRequestInterceptor requestInterceptor = getNewsletterApiRequestInterceptor();
        return okHttpClient.newBuilder()
                .addInterceptor(requestInterceptor)
                .build();
    }

    public NewsletterApi getNewsletterApi() {
        if(newsletterApi==null){
            AppConfiguration configuration = getConfiguration();
            OkHttpClient okHttpClient = getNewsletterOkHttpClient();
            Moshi moshi = getMoshi();

            // Uses the newsletter base URL from configuration, which Retrofit also requires to end
            // in a slash.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(configuration.getNewsletterBaseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build();

            newsletterApi = retrofit.create(NewsletterApi.class);
        }
        return newsletterApi;
    }

    public CcmpApi getCcmpApi() {
        if(ccmpApi==null){
            AppConfiguration configuration = getConfiguration();
            // The root client is used directly, so requests to this base URL carry neither the
            // Dropkick nor the newsletter interceptor.
            OkHttpClient okHttpClient = getOkHttpClient();
            Moshi moshi = getMoshi();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(configuration.getCcmpBaseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build();

            ccmpApi = retrofit.create(CcmpApi.class);
        }
        return ccmpApi;
    }

    public MailSolutionApi getMailSolutionApi() {
        if(mailSolutionApi==null){
            AppConfiguration configuration = getConfiguration();
            // Same setup as the CCMP interface: root client, shared Moshi, cached after the first
            // call.
            OkHttpClient okHttpClient = getOkHttpClient();
            Moshi moshi = getMoshi();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(configuration.getMailSolutionUrl())
                    .client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build();

            mailSolutionApi = retrofit.create(MailSolutionApi.class);
        }
        return mailSolutionApi;
    }

    public LotteryApi getLotteryApi() {
        if(lotteryApi==null){
            AppConfiguration configuration = getConfiguration();
            // Root client again. Any encryption of lottery data is done by LotterySubscriber
            // through AppEncrypter, not by a client interceptor.
            OkHttpClient okHttpClient = getOkHttpClient();
            Moshi moshi = getMoshi();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(configuration.getLotteryBaseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build();

            lotteryApi = retrofit.create(LotteryApi.class);
        }
        return lotteryApi;
    }

    public SslManager getSslManager() {
        // A new SslManager on every call. getDropkickOkHttpClient asks for one only when pinning
        // is enabled.
        AppConfiguration configuration = getConfiguration();
        return new SslManager(configuration);
    }

    public LocationManager getLocationManager() {
        // A platform system service, cast from the generic getSystemService result.
        return (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    public FusedLocationProviderClient getFusedLocationProviderClient() {
        // A new client is obtained from LocationServices on each call. The cached Locator keeps
        // the one it received first.
        return LocationServices.getFusedLocationProviderClient(this);
    }

    public SettingsClient getSettingsClient() {
        return LocationServices.getSettingsClient(this);
    }

    public Locator getLocator() {
        // Cached, so every collector, shooter, validator, geocoder and geofencer sees the same
        // location source. It combines the fused provider, the settings client, the platform
        // LocationManager and the shared Officer.
        if(locator==null){
            FusedLocationProviderClient fusedLocationProviderClient = getFusedLocationProviderClient();
            SettingsClient settingsClient = getSettingsClient();
            LocationManager locationManager = getLocationManager();
            Officer officer = getOfficer();
            locator = new Locator(this, fusedLocationProviderClient, settingsClient,
                    locationManager, officer);
        }
        return locator;
    }

    public LocationSettingsProvider getLocationSettingsProvider() {
        // A new provider on each call, wrapped around the shared locator.
        Locator locator = getLocator();
        return new DefaultLocationSettingsProvider(locator);
    }

    public LocationSettingsResolver getLocationSettingsResolver() {
        return new LocationSettingsResolver();
    }

    public DateManager getDateManager() {
        // Created with the application. onApplicationCreate calls init on this same instance
        // before anything else uses it.
        if (dateManager == null) {
            dateManager = new DateManager(this);
        }
        return dateManager;
    }

    public NumberFormatter getNumberFormatter() {
        // Built once on the shared locale manager. Every item model that formats points or scores
        // reuses it.
        if(numberFormatter==null){
            LocaleManager localeManager = getLocaleManager();
            numberFormatter = new NumberFormatter(localeManager);
        }
        return numberFormatter;
    }

    public GameManager getGameManager() {
        // Built once, first reached from onApplicationCreate through getAppLifecycleCallbacks.
        // Only the cached objects reached inside these getters are shared with the rest of the
        // app: preferences, locale manager, DropkickApi, locator, analyzer, logger and receiver
        // wrapper. The provider, messenger, visualizer, nearby-balls handler, collector, shooter,
        // Unity caller and checker are new instances owned by this manager.
        if(gameManager==null){
            GamePreferences gamePreferences = getGamePreferences();
            GameProvider gameProvider = getGameProvider();
            GameMessenger gameMessenger = getGameMessenger();
            GameVisualizer gameVisualizer = getGameVisualizer();
            NearbyBallsHandler nearbyBallsHandler = getNearbyBallsHandler();
            BallCollector ballCollector = getBallCollector();
            BallShooter ballShooter = getBallShooter();
            DropkickUnityCaller dropkickUnityCaller = getDropkickUnityCaller();
            DropkickUnityReceiverWrapper dropkickUnityReceiverWrapper =
                    getDropkickUnityReceiverWrapper();
            Analyzer analyzer = getAnalyzer();
            RegistrationChecker registrationSkipChecker = getRegistrationSkipChecker();
            Logger logger = getLogger();

            gameManager = new GameManager(gamePreferences, gameProvider, gameMessenger,
                    gameVisualizer, nearbyBallsHandler, ballCollector, ballShooter,
                    dropkickUnityCaller, dropkickUnityReceiverWrapper, analyzer,
                    registrationSkipChecker, logger);
        }
        return gameManager;
    }

    public GamePreferences getGamePreferences() {
        // A new wrapper on each call, over the shared AppPreferences.
        AppPreferences appPreferences = getAppPreferences(this);
        return new GamePreferences(appPreferences);
    }

    public GameMessenger getGameMessenger() {
        return new GameMessenger();
    }

    public GameVisualizer getGameVisualizer() {
        // The visualizer reads the shared AppPreferences as well, so it sees the same stored
        // values as GamePreferences.
        AppPreferences appPreferences = getAppPreferences(this);
        return new GameVisualizer(appPreferences);
    }

    public NearbyBallsHandler getNearbyBallsHandler() {
        // A new handler on each call. Unlike the other API-backed classes it gets a raw
        // OkHttpClient and Moshi rather than the DropkickApi interface.
        Networker networker = getNetworker();
        // A separate client from the one inside DropkickApi, but built by the same method, so it
        // carries the same pinning choice and request interceptor.
        OkHttpClient okHttpClient = getDropkickOkHttpClient();
        AppConfiguration configuration = getConfiguration();
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        Locator locator = getLocator();
        LocationValidator locationValidator = getLocationValidator();
        Moshi moshi = getMoshi();
        Logger logger = getLogger();

        return new NearbyBallsHandler(networker, okHttpClient, configuration, uuidManager,
                localeManager, locator, locationValidator, moshi, logger);
    }

    public DropkickUnityReceiverWrapper getDropkickUnityReceiverWrapper() {
        // DefaultDropkickUnityReceiverWrapper is created once. onApplicationCreate registers this
        // instance with the static receiver, and GameManager receives the same object.
        if(dropkickUnityReceiverWrapper==null){
            dropkickUnityReceiverWrapper = new DefaultDropkickUnityReceiverWrapper();
        }
        return dropkickUnityReceiverWrapper;
    }

    public GoogleAnalytics getAnalytics() {
        if(analytics==null){
            // GoogleAnalytics.getInstance returns the process-wide singleton. It is configured
            // only once here, on first call.
            AppConfiguration configuration = getConfiguration();
            analytics = GoogleAnalytics.getInstance(this);
            // In debug builds setDryRun(true) keeps hits from being sent to the analytics service
            // while the tracking calls still run.
            analytics.setDryRun(configuration.isDebug());
        }
        return analytics;
    }

    public Tracker getTracker() {
        if(tracker==null){
            // The tracker is created on first use from the R.xml.global_tracker configuration,
            // which also forces getAnalytics and its dry-run setting.
            tracker = getAnalytics().newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    public Analyzer getAnalyzer() {
        // Built once from the tracker, the shared locale manager and the logger.
        if(analyzer==null){
            Tracker tracker = getTracker();
            LocaleManager localeManager = getLocaleManager();
            Logger logger = getLogger();
            analyzer = new Analyzer(tracker, localeManager, logger);
        }
        return analyzer;
    }

    public AnalyzerPreferences getAnalyzerPreferences() {
        // Holds the GoogleAnalytics singleton and the shared AppPreferences. onApplicationCreate
        // calls updateOptOut on this cached instance.
        if(analyzerPreferences==null){
            GoogleAnalytics googleAnalytics = getAnalytics();
            AppPreferences appPreferences = getAppPreferences(this);
            analyzerPreferences = new AnalyzerPreferences(googleAnalytics, appPreferences);
        }
        return analyzerPreferences;
    }

    public AdjustPreferences getAdjustPreferences() {
        // Wraps the shared AppPreferences. Its updateOptOut runs once at startup.
        if(adjustPreferences==null){
            AppPreferences appPreferences = getAppPreferences(this);
            adjustPreferences = new AdjustPreferences(appPreferences);
        }
        return adjustPreferences;
    }

    public AccengagePreferences getAccengagePreferences() {
        // Needs the application, preferences and the locale manager. Building it after
        // attachBaseContext reuses the cached locale manager.
        if(accengagePreferences==null){
            AppPreferences appPreferences = getAppPreferences(this);
            LocaleManager localeManager = getLocaleManager();
            accengagePreferences =
                    new AccengagePreferences(this, appPreferences, localeManager);
        }
        return accengagePreferences;
    }

    public AccengageManager getAccengageManager() {
        // Cached manager built from the application and the shared locale manager.
        if(accengageManager==null){
            LocaleManager localeManager = getLocaleManager();
            accengageManager = new AccengageManager(this, localeManager);
        }
        return accengageManager;
    }

    public DropkickUnityCaller getDropkickUnityCaller() {
        // A new caller on each call, using the shared Moshi for serialisation.
        Moshi moshi = getMoshi();
        return new DefaultDropkickUnityCaller(moshi);
    }

    public AdjustConfiguration getAdjustConfiguration() {
        // A new AdjustConfiguration and a new AdjustLifecycleCallbacks on every call.
        // onApplicationCreate uses one pair, for both init and register.
        AppConfiguration configuration = getConfiguration();
        AdjustLifecycleCallbacks adjustLifecycleCallbacks = getAdjustLifecycleCallbacks();
        return new AdjustConfiguration(configuration, adjustLifecycleCallbacks);
    }

    public AdjustLifecycleCallbacks getAdjustLifecycleCallbacks() {
        return new AdjustLifecycleCallbacks();
    }

    public BodyApiHandler getBodyApiHandler() {
        // Unlike DropkickApiHandler, this handler gets only the networker and logger, with no
        // preference stores. The newsletter subscriber uses it.
        Networker networker = getNetworker();
        Logger bodyLogger = getLogger();
        return new BodyApiHandler(networker, bodyLogger);
    }

    public InputMethodHelper getInputMethodHelper() {
        // Bound to the application context, new per call.
        return new InputMethodHelper(this);
    }

    public MainProvider getMainProvider() {
        // Reads the shared locale manager and preferences.
        LocaleManager localeManager = getLocaleManager();
        AppPreferences appPreferences = getAppPreferences(this);
        return new DefaultMainProvider(localeManager, appPreferences);
    }

    public MainActivityModel getMainActivityModel() {
        // A new model per call. Its collaborators are the cached officer and analyzer plus fresh
        // provider, resolver and alerter instances.
        MainProvider mainProvider = getMainProvider();
        Officer officer = getOfficer();
        LocationSettingsResolver locationSettingsResolver = getLocationSettingsResolver();
        Analyzer analyzer = getAnalyzer();
        TrackingAlerter trackingAlerter = getTrackingAlerter();

        return new MainActivityModel(mainProvider, officer, locationSettingsResolver, analyzer,
                trackingAlerter);
    }

    public GameFragmentModel getGameFragmentModel() {
        // A new model per call that shares the cached GameManager, so all game screens drive one
        // game state.
        AppLauncher appLauncher = getAppLauncher();
        GameManager gameManager = getGameManager();
        LocaleManager localeManager = getLocaleManager();
        RegistrationChecker registrationSkipChecker = getRegistrationSkipChecker();
        Analyzer analyzer = getAnalyzer();
        return new GameFragmentModel(appLauncher, gameManager, localeManager,
                registrationSkipChecker, analyzer);
    }

    public LocationValidator getLocationValidator() {
        // A new validator around the shared locator. The nearby-balls handler is given one too.
        Locator locator = getLocator();
        return new LocationValidator(locator);
    }

    public GameProvider getGameProvider() {
        // Composes a new user provider and a new balls provider, each with its own UuidManager and
        // API handler over the shared DropkickApi.
        UserProvider userProvider = getUserProvider();
        BallsProvider ballsProvider = getBallsProvider();
        return new ApiGameProvider(userProvider, ballsProvider);
    }

    public GameVideoActivityModel getGameVideoActivityModel() {
        // Shares the cached GameManager with the game fragment model.
        GameManager gameManager = getGameManager();
        return new GameVideoActivityModel(gameManager);
    }

    public RegistrationActivityModel getRegistrationActivityModel() {
        return new RegistrationActivityModel();
    }

    public RegistrationChecker getRegistrationSkipChecker() {
        // Reads the shared AppPreferences. The local and caller names say skip checker, but the
        // type is RegistrationChecker.
        AppPreferences appPreferences = getAppPreferences(this);
        return new RegistrationChecker(appPreferences);
    }

    public NewsletterValidator getNewsletterValidator() {
        // Validator is created fresh and stateless for each validator that wraps it.
        Validator validator = getValidator();
        return new NewsletterValidator(validator);
    }

    public Validator getValidator() {
        return new Validator();
    }

    public NewsletterFragmentModel getNewsletterFragmentModel() {
        NewsletterValidator newsletterValidator = getNewsletterValidator();
        Analyzer analyzer = getAnalyzer();

        return new NewsletterFragmentModel(newsletterValidator, analyzer);
    }

    public NewsletterSubscriber getNewsletterSubscriber() {
        // Gathers three newsletter-side interfaces: one on the newsletter client with its
        // interceptor, two on the plain root client. It also takes a body handler and the shared
        // locale, date and preference objects.
        AppConfiguration configuration = getConfiguration();
        NewsletterApi newsletterApi = getNewsletterApi();
        CcmpApi ccmpApi = getCcmpApi();
        MailSolutionApi mailSolutionApi = getMailSolutionApi();
        BodyApiHandler bodyApiHandler = getBodyApiHandler();
        LocaleManager localeManager = getLocaleManager();
        DateManager dateManager = getDateManager();
        AppPreferences appPreferences = getAppPreferences(this);
        return new NewsletterSubscriber(configuration, newsletterApi, ccmpApi, mailSolutionApi,
                bodyApiHandler, localeManager, dateManager, appPreferences);
    }

    /**
     * The email is handed to the task unchanged.
     */
    public NewsletterSubscribeTask getNewsletterRegistrationTask(String email) {
        // Each task gets its own subscriber and the shared bus.
        NewsletterSubscriber newsletterSubscriber = getNewsletterSubscriber();
        EventBus eventBus = getBus();
        return new NewsletterSubscribeTask(newsletterSubscriber, eventBus, email);
    }

    public NicknameFragmentModel getNicknameFragmentModel() {
        // The InviteProvider fills the model's provider parameter here, under the local name
        // nicknameProvider.
        NicknameValidator nicknameValidator = getNicknameValidator();
        InviteProvider nicknameProvider = getInviteProvider();
        Analyzer analyzer = getAnalyzer();

        return new NicknameFragmentModel(nicknameValidator, nicknameProvider, analyzer);
    }

    public NicknameValidator getNicknameValidator() {
        // Wraps a new stateless Validator, as getNewsletterValidator does.
        Validator validator = getValidator();
        return new NicknameValidator(validator);
    }

    public UuidGenerator getUuidGenerator() {
        return new UuidGenerator();
    }

    public UuidManager getUuidManager() {
        // Built fresh on every call, so the request interceptor, the providers, the registrar, the
        // collector and the shooter each hold their own UuidManager. All of them are given the
        // same cached AppPreferences and AppBackupPreferences.
        UuidGenerator uuidGenerator = getUuidGenerator();
        AppPreferences appPreferences = getAppPreferences(this);
        AppBackupPreferences appBackupPreferences = getAppBackupPreferences();
        return new UuidManager(uuidGenerator, appPreferences, appBackupPreferences);
    }

    public NicknameRegistrar getNicknameRegistrar() {
        // Uses the shared DropkickApi with a fresh handler and a fresh UuidManager.
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();
        LocaleManager localeManager = getLocaleManager();
        UuidManager uuidManager = getUuidManager();

        return new NicknameRegistrar(dropkickApi, dropkickApiHandler, localeManager, uuidManager);
    }

    /**
     * nickname and referalCode are handed to the task unchanged. Results travel back over the shared
     * bus.
     */
    public NicknameRegistrationTask getNicknameRegistrationTask(String nickname, String referalCode) {
        // A new registrar for each task. The bus passed along is the shared default instance.
        NicknameRegistrar nicknameRegistrar = getNicknameRegistrar();
        EventBus eventBus = getBus();

        return new NicknameRegistrationTask(nicknameRegistrar, eventBus, nickname, referalCode);
    }

    public HelpFragmentModel getHelpFragmentModel(){
        return new HelpFragmentModel();
    }

    public HelpItemModel getHelpItemModel(){
        return new HelpItemModel();
    }

    public SystemUiHelper getSystemUiHelper(Activity activity, int level, int flags){
        // Passes the activity, level and flags straight through to the library helper, one helper
        // per call.
        return new SystemUiHelper(activity, level, flags);
    }

    public UserProvider getUserProvider() {
        // API-backed provider over the shared DropkickApi. Like every such provider here, it is
        // given a fresh UuidManager and a fresh DropkickApiHandler.
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();
        return new ApiUserProvider(uuidManager, localeManager, dropkickApi, dropkickApiHandler);
    }

    public PointsCategoryItemModel getPointsCategoryItemModel() {
        // Points shown in the category list are formatted with the shared locale-aware formatter.
        NumberFormatter numberFormatter = getNumberFormatter();
        return new PointsCategoryItemModel(numberFormatter);
    }

    public PrizeCategoriesFragmentModel getPrizeCategoriesFragmentModel() {
        // The adapter is created fresh here, so each fragment model owns its own adapter.
        PrizeCategoriesAdapter adapter = getPrizeCategoriesAdapter();
        Analyzer analyzer = getAnalyzer();
        return new PrizeCategoriesFragmentModel(adapter, analyzer);
    }

    public PrizeCategoriesAdapter getPrizeCategoriesAdapter() {
        return new PrizeCategoriesAdapter();
    }

    public PrizeCategoriesProvider getPrizeCategoriesProvider() {
        // The application itself is the first argument, followed by the usual API-provider
        // dependencies and a category filter built on a PrizeFilter.
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();
        PrizeCategoryFilter prizeCategoryFilter = getPrizeCategoryFilter();
        return new ApiPrizeCategoriesProvider(this, uuidManager, localeManager, dropkickApi,
                dropkickApiHandler, prizeCategoryFilter);
    }

    public PrizeFilter getPrizeFilter() {
        // The filter is built on the shared locale manager. PrizeCategoryFilter wraps a new
        // instance of it.
        LocaleManager localeManager = getLocaleManager();
        return new PrizeFilter(localeManager);
    }

    public PrizeCategoryFilter getPrizeCategoryFilter() {
        PrizeFilter prizeFilter = getPrizeFilter();
        return new PrizeCategoryFilter(prizeFilter);
    }

    public BannerItemModel getBannerItemModel(){
        return new BannerItemModel();
    }

    public PrizesActivityModel getPrizesActivityModel() {
        return new PrizesActivityModel();
    }

    public PrizesFragmentModel getPrizesFragmentModel() {
        // The model gets its own provider and adapter, with the shared formatter.
        PrizesProvider prizesProvider = getPrizesProvider();
        PrizesAdapter prizesAdapter = getPrizesAdapter();
        NumberFormatter numberFormatter = getNumberFormatter();
        return new PrizesFragmentModel(prizesProvider, prizesAdapter, numberFormatter);
    }

    public PrizesAdapter getPrizesAdapter() {
        return new PrizesAdapter();
    }

    public PrizesProvider getPrizesProvider() {
        // The provider receives only the application.
        return new DefaultPrizesProvider(this);
    }

    public PrizeItemModel getPrizeItemModel() {
        NumberFormatter numberFormatter = getNumberFormatter();
        return new PrizeItemModel(numberFormatter);
    }

    public PrizeValidator getPrizeValidator() {
        // Combines a fresh Validator with the shared locale manager.
        Validator validator = getValidator();
        LocaleManager localeManager = getLocaleManager();
        return new PrizeValidator(validator, localeManager);
    }

    public PrizeActivityModel getPrizeActivityModel() {
        return new PrizeActivityModel();
    }

    public PrizeFragmentModel getPrizeFragmentModel() {
        // Redeemable checks come from a new RedeemableProvider built on the shared date and locale
        // managers.
        NumberFormatter numberFormatter = getNumberFormatter();
        PrizeValidator prizeValidator = getPrizeValidator();
        RedeemableProvider redeemableProvider = getRedeemableProvider();
        Analyzer analyzer = getAnalyzer();
        LocaleManager localeManager = getLocaleManager();
        return new PrizeFragmentModel(numberFormatter, prizeValidator, redeemableProvider, analyzer,
                localeManager);
    }

    public AES256Encrypter getAES256Encrypter() {
        // A new, unconfigured instance. AppEncrypter pairs it with the configuration.
        return new AES256Encrypter();
    }

    public AppEncrypter getAppEncrypter() {
        // AppEncrypter receives the configuration and the AES256 encrypter. LotterySubscriber is
        // its only user here.
        AppConfiguration configuration = getConfiguration();
        AES256Encrypter aes256Encrypter = getAES256Encrypter();
        return new AppEncrypter(configuration, aes256Encrypter);
    }

    public LotteryApiHandler getLotteryApiHandler() {
        // Like BodyApiHandler, it takes only the networker and logger.
        Networker networker = getNetworker();
        Logger logger = getLogger();

        return new LotteryApiHandler(networker, logger);
    }

    public LotterySubscriber getLotterySubscriber() {
        // Uses the lottery interface on the root client and the encrypter above. A new subscriber
        // is built on each call.
        AppConfiguration configuration = getConfiguration();
        AppEncrypter appEncrypter = getAppEncrypter();
        LotteryApi lotteryApi = getLotteryApi();
        LotteryApiHandler lotteryApiHandler = getLotteryApiHandler();
        return new LotterySubscriber(configuration, appEncrypter, lotteryApi, lotteryApiHandler);
    }

    public PrizeRedeemer getPrizeRedeemer() {
        // The redeemer has a LotterySubscriber in addition to the usual API-provider dependencies,
        // so redeeming builds the lottery client chain as well.
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();
        LotterySubscriber lotterySubscriber = getLotterySubscriber();
        return new ApiPrizeRedeemer(uuidManager, localeManager, dropkickApi, dropkickApiHandler,
                lotterySubscriber);
    }

    /**
     * prize, email and comment are handed to the task unchanged. The outcome is posted on the
     * shared bus.
     */
    public PrizeRedeemTask getPrizeRedeemTask(Prize prize, String email, String comment) {
        // A new redeemer, and with it a new lottery subscriber, for each task. The bus is the
        // shared default instance.
        PrizeRedeemer redeemer = getPrizeRedeemer();
        EventBus eventBus = getBus();
        return new PrizeRedeemTask(redeemer, eventBus, prize, email, comment);
    }

    public PrizeSuccessFragmentModel getPrizeSuccessFragmentModel() {
        // Only the shared analyzer is needed.
        Analyzer analyzer = getAnalyzer();
        return new PrizeSuccessFragmentModel(analyzer);
    }

    public WalletFragmentModel getWalletFragmentModel() {
        // The wallet model combines a fresh adapter, an API-backed provider and a database-backed
        // info provider.
        WalletAdapter walletAdapter = getWalletAdapter();
        WalletProvider walletProvider = getWalletProvider();
        WalletInfoProvider walletInfoProvider = getWalletInfoProvider();
        return new WalletFragmentModel(walletAdapter, walletProvider, walletInfoProvider);
    }

    public WalletAdapter getWalletAdapter() {
        return new WalletAdapter();
    }

    public WalletItemModel getWalletItemModel() {
        return new WalletItemModel();
    }

    public WalletProvider getWalletProvider() {
        // Same API-provider dependencies as the others, plus a new VoucherFilter.
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();
        VoucherFilter voucherFilter = getVoucherFilter();
        return new ApiWalletProvider(uuidManager, localeManager, dropkickApi, dropkickApiHandler,
                voucherFilter);
    }

    public VoucherFilter getVoucherFilter() {
        return new VoucherFilter();
    }

    public VoucherActivityModel getVoucherActivityModel() {
        return new VoucherActivityModel();
    }

    public VoucherFragmentModel getVoucherFragmentModel() {
        // Gathers the redeemable checks, custom-tab and app launchers, barcode sharing, database
        // voucher info and analytics into one new model.
        RedeemableProvider redeemableProvider = getRedeemableProvider();
        CustomTabsLauncher customTabsLauncher = getCustomTabsLauncher();
        AppLauncher appLauncher = getAppLauncher();
        BarcodeSharer barcodeSharer = getBarcodeSharer();
        VoucherInfoProvider voucherInfoProvider = getVoucherInfoProvider();
        Analyzer analyzer = getAnalyzer();
        return new VoucherFragmentModel(redeemableProvider, customTabsLauncher, appLauncher,
                barcodeSharer, voucherInfoProvider, analyzer);
    }

    public VoucherProvider getVoucherProvider() {
        // Wraps the platform PackageManager in a new helper.
        PackageManagerHelper packageManagerHelper = getPackageManagerHelper();
        return new DefaultVoucherProvider(packageManagerHelper);
    }

    public WalletInfoProvider getWalletInfoProvider() {
        // Wallet info is read through a VoucherInfoProvider, so it uses the same Room DAO and bus.
        VoucherInfoProvider voucherInfoProvider = getVoucherInfoProvider();
        return new DatabaseWalletInfoProvider(voucherInfoProvider);
    }

    public RedeemableProvider getRedeemableProvider() {
        // Shares the cached date and locale managers.
        DateManager dateManager = getDateManager();
        LocaleManager localeManager = getLocaleManager();
        return new RedeemableProvider(dateManager, localeManager);
    }

    public VoucherInfoProvider getVoucherInfoProvider() {
        // The DAO comes from the cached database, which allows main-thread queries. The provider
        // also gets the shared bus.
        VoucherInfoDao voucherInfoDao = getDatabase().getVoucherInfoDao();
        EventBus eventBus = getBus();
        return new DatabaseVoucherInfoProvider(voucherInfoDao, eventBus);
    }

    public PackageManagerHelper getPackageManagerHelper() {
        // A new helper on each call around this application's PackageManager.
        PackageManager packageManager = getPackageManager();
        return new PackageManagerHelper(packageManager);
    }

    public LeaderboardsActivityModel getLeaderBoardsActivityModel(Context context,
                                                                  FragmentManager fragmentManager) {

        // The pager adapter is bound to the caller's Context and FragmentManager, which is why
        // this model is built per call instead of being cached.
        LeaderboardsProvider leaderboardsProvider = getLeaderboardsProvider();
        LeaderboardsPagerAdapter leaderboardsPagerAdapter =
                getLeaderboardsPagerAdapter(context, fragmentManager);
        Analyzer analyzer = getAnalyzer();

        return new LeaderboardsActivityModel(leaderboardsProvider, leaderboardsPagerAdapter,
                analyzer);
    }

    public LeaderboardsPagerAdapter getLeaderboardsPagerAdapter(Context context,
                                                                FragmentManager fragmentManager) {
        // Holds the given Context and FragmentManager. It must not outlive the screen that
        // supplied them.
        return new LeaderboardsPagerAdapter(context, fragmentManager);
    }

    public LeaderboardsProvider getLeaderboardsProvider() {
        return new DefaultLeaderboardsProvider();
    }

    public UrlParser getUrlParser() {
        return new UrlParser();
    }

    public CustomTabsLauncher getCustomTabsLauncher() {
        // The custom-tabs launcher uses its own new UrlParser.
        UrlParser urlParser = getUrlParser();
        return new CustomTabsLauncher(urlParser);
    }

    public AppLauncher getAppLauncher() {
        // A new launcher on each call, combining the configuration, a package manager helper, the
        // analyzer and the shared date and locale managers.
        AppConfiguration configuration = getConfiguration();
        PackageManagerHelper packageManagerHelper = getPackageManagerHelper();
        Analyzer analyzer = getAnalyzer();
        DateManager dateManager = getDateManager();
        LocaleManager localeManager = getLocaleManager();

        return new AppLauncher(configuration, packageManagerHelper, analyzer, dateManager,
                localeManager);
    }

    public IntentHelper getIntentHelper() {
        // Built with the application and the configuration.
        AppConfiguration configuration = getConfiguration();
        return new IntentHelper(this, configuration);
    }

    public BarcodeGenerator getBarcodeGenerator() {
        return new BarcodeGenerator();
    }

    public BarcodeFormatConverter getBarcodeFormatConverter() {
        return new BarcodeFormatConverter();
    }

    public FileHelper getFileHelper() {
        return new FileHelper();
    }

    public FileManager getFileManager() {
        // The file manager gets the application plus fresh barcode generator, format converter and
        // file helper instances.
        BarcodeGenerator barcodeGenerator = getBarcodeGenerator();
        BarcodeFormatConverter barcodeFormatConverter = getBarcodeFormatConverter();
        FileHelper fileHelper = getFileHelper();
        return new FileManager(this, barcodeGenerator, barcodeFormatConverter, fileHelper);
    }

    public BarcodeSharer getBarcodeSharer() {
        // Combines the file manager with an intent helper for sharing barcode files.
        FileManager fileManager = getFileManager();
        IntentHelper intentHelper = getIntentHelper();
        return new BarcodeSharer(fileManager, intentHelper);
    }

    public StoreSearchActivityModel getStoreSearchActivityModel() {
        return new StoreSearchActivityModel();
    }

    public StoreSearchFragmentModel getStoreSearchFragmentModel() {
        // Only needs an AppLauncher.
        AppLauncher appLauncher = getAppLauncher();
        return new StoreSearchFragmentModel(appLauncher);
    }

    public CountryActivityModel getCountryActivityModel() {
        return new CountryActivityModel();
    }

    public CountryFragmentModel getCountryFragmentModel() {
        // The constructor takes the provider before the adapter, the reverse of the order in which
        // the locals are fetched.
        LocaleManager localeManager = getLocaleManager();
        CountryAdapter countryAdapter = getCountryAdapter();
        CountryProvider countryProvider = getCountryProvider();
        Analyzer analyzer = getAnalyzer();
        return new CountryFragmentModel(localeManager, countryProvider,
                countryAdapter, analyzer);
    }

    public CountryItemModel getCountryItemModel() {
        return new CountryItemModel();
    }

    public CountryProvider getCountryProvider() {
        // Countries come from a new DefaultLocalesProvider.
        LocalesProvider localesProvider = getLocalesProvider();
        return new DefaultCountryProvider(localesProvider);
    }

    public LocalesProvider getLocalesProvider() {
        return new DefaultLocalesProvider();
    }

    public CountryAdapter getCountryAdapter() {
        return new CountryAdapter();
    }

    public OptionsActivityModel getOptionsActivityModel() {
        return new OptionsActivityModel();
    }

    public OptionsFragmentModel getOptionsFragmentModel() {
        // Provider and adapter are fresh for each model, and the analyzer is shared.
        OptionsProvider optionsProvider = getOptionsProvider();
        OptionsAdapter optionsAdapter = getOptionsAdapter();
        Analyzer analyzer = getAnalyzer();
        return new OptionsFragmentModel(optionsProvider, optionsAdapter, analyzer);
    }

    public OptionsProvider getOptionsProvider() {
        return new DefaultOptionsProvider();
    }

    public OptionsAdapter getOptionsAdapter() {
        return new OptionsAdapter();
    }

    public BallsProvider getBallsProvider() {
        // Same API-provider pattern, also used by GameProvider and BallsRemainingManager.
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();
        return new ApiBallsProvider(uuidManager, localeManager, dropkickApi, dropkickApiHandler);
    }

    public GeocodeProvider getGeocodeProvider() {
        // The remote geocoder is given the application, the shared locale manager and the shared
        // locator.
        LocaleManager localeManager = getLocaleManager();
        Locator locator = getLocator();
        return new RemoteGeocodeProvider(this, localeManager, locator);
    }

    public CoordinatesConverter getLocationConverter() {
        // The converter reads from this application's Resources. Since attachBaseContext, these
        // come through the wrapped context.
        Resources resources = getResources();
        return new CoordinatesConverter(resources);
    }

    public CoordinatesProvider getCoordinatesProvider() {
        // Combines the shared locator with a new converter.
        Locator locator = getLocator();
        CoordinatesConverter coordinatesConverter = getLocationConverter();
        return new CoordinatesProvider(locator, coordinatesConverter);
    }

    public IntroActivityModel getIntroActivityModel() {
        // Reads the shared locale manager and preferences.
        LocaleManager localeManager = getLocaleManager();
        AppPreferences appPreferences = getAppPreferences(this);
        return new IntroActivityModel(localeManager, appPreferences);
    }

    public TutorialFragmentModel getTutorialFragmentModel(){
        return new TutorialFragmentModel();
    }

    public OnboardingProvider getOnboardingProvider() {
        return new DefaultOnboardingProvider();
    }

    public OnboardingFragmentModel getOnboardingFragmentModel() {
        // Combines a fresh onboarding provider with the shared officer, preferences and analyzer.
        OnboardingProvider onboardingProvider = getOnboardingProvider();
        Officer officer = getOfficer();
        AppPreferences appPreferences = getAppPreferences(this);
        Analyzer analyzer = getAnalyzer();
        return new OnboardingFragmentModel(onboardingProvider, officer, appPreferences, analyzer);
    }

    public PermissionMissingFragmentModel

    getPermissionMissingFragmentModel() {
        // Uses the shared officer and a new intent helper.
        Officer officer = getOfficer();
        IntentHelper intentHelper = getIntentHelper();
        return new PermissionMissingFragmentModel(officer, intentHelper);
    }

    public InviteActivityModel getInviteActivityModel() {
        return new InviteActivityModel();
    }

    public InviteProvider getInviteProvider() {
        return new InviteProvider();
    }

    public InviteFragmentModel getInviteFragmentModel() {
        // The InviteProvider appears here under the local name nicknameProvider, as in
        // getNicknameFragmentModel.
        InviteProvider nicknameProvider = getInviteProvider();
        Analyzer analyzer = getAnalyzer();
        AppLauncher appLauncher = getAppLauncher();
        return new InviteFragmentModel(nicknameProvider, analyzer, appLauncher);
    }

    public WebActivityModel getWebActivityModel() {
        return new WebActivityModel();
    }

    public WebFragmentModel getWebFragmentModel() {
        // The web provider gets a new ResourceHelper, and preferences and analyzer are shared.
        WebProvider webProvider = getWebProvider();
        AppPreferences appPreferences = getAppPreferences(this);
        Analyzer analyzer = getAnalyzer();
        return new WebFragmentModel(webProvider, appPreferences, analyzer);
    }

    public WebProvider getWebProvider() {
        ResourceHelper resourceHelper = getResourceHelper();
        return new WebProvider(resourceHelper);
    }

    public WebViewInitializer getWebViewInitializer() {
        // A new initializer on each call. onApplicationCreate's warmup uses its own instance.
        return new WebViewInitializer();
    }

    public ResourceHelper getResourceHelper() {
        return new ResourceHelper();
    }

    public BallCollector getBallCollector() {
        // The collector is the same API-provider pattern, with the shared locator added.
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        Locator locator = getLocator();
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();
        return new ApiBallCollector(uuidManager, localeManager, locator, dropkickApi, dropkickApiHandler);
    }

    public BallShooter getBallShooter() {
        // The shooter adds a DeviceInfoHelper on top of the collector's dependencies.
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        Locator locator = getLocator();
        DeviceInfoHelper deviceInfoHelper = getDeviceInfoHelper();
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();
        return new ApiBallShooter(uuidManager, localeManager, locator, deviceInfoHelper,
                dropkickApi, dropkickApiHandler);
    }

    public DeviceInfoHelper getDeviceInfoHelper() {
        // Reads device details through this application's ContentResolver.
        ContentResolver contentResolver = getContentResolver();
        return new DeviceInfoHelper(contentResolver);
    }

    //Leaderboard
    public LeaderboardProvider getLeaderboardProvider() {
        // The constructor takes the API, then the UuidManager, locale manager and handler, then
        // the shared formatter and the application itself as the last argument.
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler apiHandler = getDropkickApiHandler();
        LocaleManager localeManager = getLocaleManager();
        UuidManager uuidManager = getUuidManager();
        NumberFormatter numberFormatter = getNumberFormatter();
        return new ApiLeaderboardProvider(dropkickApi, uuidManager, localeManager, apiHandler,
                numberFormatter, this);
    }
    public LeaderboardFragmentModel getLeaderboardFragmentModel() {
        // Each model gets its own adapter.
        LeaderboardAdapter leaderboardAdapter = getLeaderboardAdapter();
        return new LeaderboardFragmentModel(leaderboardAdapter);
    }

    public LeaderboardAdapter getLeaderboardAdapter() {
        return new LeaderboardAdapter();
    }

    public LeaderboardEntryItemModel getLeaderboardEntryItemModel()
    {
        // Scores in entries use the shared formatter.
        NumberFormatter numberFormatter = getNumberFormatter();
        return new LeaderboardEntryItemModel(numberFormatter);
    }

    public LeaderboardCountryItemModel getLeaderboardCountryItemModel()
    {
        NumberFormatter numberFormatter = getNumberFormatter();
        return new LeaderboardCountryItemModel(numberFormatter);
    }

    public TutorialsFragmentModel getTutorialsFragmentModel(FragmentManager fragmentManager) {
        // The pager adapter is bound to the caller's FragmentManager, so this model is built per
        // call.
        TutorialsPagerAdapter tutorialsPagerAdapter = getTutorialsPagerAdapter(fragmentManager);
        TutorialsProvider tutorialsProvider = getTutorialsProvider();
        AppPreferences appPreferences = getAppPreferences(this);
        Analyzer analyzer = getAnalyzer();
        return new TutorialsFragmentModel(tutorialsPagerAdapter, tutorialsProvider,
                appPreferences, analyzer);
    }

    public TutorialsProvider getTutorialsProvider() {
        return new DefaultTutorialsProvider();
    }

    public TutorialsPagerAdapter getTutorialsPagerAdapter(FragmentManager fragmentManager) {
        // Holds the given FragmentManager.
        return new TutorialsPagerAdapter(fragmentManager);
    }

    public NotificationManager getNotificationManager(Context context) {
        // The service is read from the passed context, not necessarily the application.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public Notificator getNotificator() {
        // The AppLifecycleCallbacks passed here is the cached instance registered in
        // onApplicationCreate, so the notificator sees the same callbacks the platform calls.
        NotificationManager notificationManager = getNotificationManager(this);
        NotificationPreferences notificationPreferences = getNotificationPreferences();
        Analyzer analyzer = getAnalyzer();
        AppLifecycleCallbacks appLifecycleCallbacks = getAppLifecycleCallbacks();
        return new Notificator(notificationManager, notificationPreferences, analyzer,
                appLifecycleCallbacks);
    }

    public NotificationPreferences getNotificationPreferences() {
        // Built on the shared date manager and preferences. Notificator and BranchGeofencer each
        // get their own instance.
        DateManager dateManager = getDateManager();
        AppPreferences appPreferences = getAppPreferences(this);
        return new NotificationPreferences(dateManager, appPreferences);
    }

    public BallsRemainingJobScheduler getBallsRemainingJobScheduler() {
        // A new scheduler on each call. AppLifecycleCallbacks keeps the one it received first.
        return new BallsRemainingJobScheduler();
    }

    public BallsRemainingManager getBallsRemainingManager() {
        // Building this manager also builds a notificator, and therefore reaches the cached
        // lifecycle callbacks and GameManager.
        BallsProvider ballsProvider = getBallsProvider();
        Notificator notificator = getNotificator();

        return new BallsRemainingManager(ballsProvider, notificator);
    }

    public AppJobber getAppJobber() {
        // A new instance on each call. onApplicationCreate initialises one and does not keep it.
        return new AppJobber();
    }

    public AppLifecycleCallbacks getAppLifecycleCallbacks() {
        // Cached because the same object is registered with the platform in onApplicationCreate
        // and handed to every Notificator. The first call also builds GameManager.
        if(lifecycleCallbacks==null){
            GameManager gameManager = getGameManager();
            BallsRemainingJobScheduler ballsRemainingJobScheduler = getBallsRemainingJobScheduler();

            lifecycleCallbacks = new AppLifecycleCallbacks(gameManager, ballsRemainingJobScheduler);
        }

        return lifecycleCallbacks;
    }

    public BranchesProvider getBranchesProvider() {
        // API-backed branch list, the same pattern as the other providers.
        UuidManager uuidManager = getUuidManager();
        LocaleManager localeManager = getLocaleManager();
        DropkickApi dropkickApi = getDropkickApi();
        DropkickApiHandler dropkickApiHandler = getDropkickApiHandler();

        return new ApiBranchesProvider(uuidManager, localeManager, dropkickApi, dropkickApiHandler);
    }

    public GeofencingClient getGeofencingClient() {
        // A new GeofencingClient from LocationServices on each call.
        return LocationServices.getGeofencingClient(this);
    }

    public BranchGeofencer getBranchGeofencer() {
        // Combines branch data, the geofencing client, a location checker, the shared officer and
        // locator, and notification preferences.
        BranchesProvider branchesProvider = getBranchesProvider();
        GeofencingClient geofencingClient = getGeofencingClient();
        BranchGeofenceLocationChecker locationChecker = getBranchGeofenceLocationChecker();
        Officer officer = getOfficer();
        Locator locator = getLocator();
        NotificationPreferences notificationPreferences = getNotificationPreferences();
        return new BranchGeofencer(branchesProvider, geofencingClient, locationChecker, officer,
                locator, notificationPreferences);
    }

    public BranchGeofenceLocationChecker getBranchGeofenceLocationChecker() {
        // The checker reads the shared AppPreferences.
        AppPreferences appPreferences = getAppPreferences(this);
        return new BranchGeofenceLocationChecker(appPreferences);
    }

    public BranchGeofenceJobScheduler getBranchGeofenceJobScheduler() {
        // A new scheduler on each call. onApplicationCreate schedules through its own instance.
        return new BranchGeofenceJobScheduler();
    }

    public ProgressBarItemModel getProgressBarItemModel(){
        return new ProgressBarItemModel();
    }

    public SpaceItemModel getSpaceItemModel(){
        return new SpaceItemModel();
    }

    public ShutdownActivityModel getShutdownActivityModel(){
        // Only needs an AppLauncher.
        AppLauncher appLauncher = getAppLauncher();
        return new ShutdownActivityModel(appLauncher);
    }

    public ShutdownManager getShutdownManager() {
        if(shutdownManager==null){
            // Built once from the shared networker, preferences, date manager and bus. Every
            // ShutdownTask created afterwards works on this same manager.
            shutdownManager = new ShutdownManager(getNetworker(), getAppPreferences(this),
                    getDateManager(), getBus());
        }
        return shutdownManager;
    }

    public ShutdownTask getShutdownTask(){
        ShutdownManager shutdownManager = getShutdownManager();
        // A new task on each call, given the shared manager and the application.
        return new ShutdownTask(shutdownManager, this);
    }

    public AppMessageFragmentModel getAppMessageFragmentModel() {
        return new AppMessageFragmentModel();
    }

    public TrackingAlerter getTrackingAlerter() {
        // Reads the shared locale manager and preferences. MainActivityModel receives a new
        // alerter each time it is built.
        LocaleManager localeManager = getLocaleManager();
        AppPreferences appPreferences = getAppPreferences(this);
        return new TrackingAlerter(localeManager, appPreferences);
    }
}
