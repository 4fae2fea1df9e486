/*
 * Maps layout resource ids and view tag strings to generated binding classes, and maps
 * binding-variable ids to their names. getDataBinder switches on a layout id, checks that the
 * given root view carries the tag string expected for that layout, and then constructs the
 * matching binding class from com.evrovia.dropkick.databinding. getLayoutId works the other way,
 * turning a tag string back into the layout id. convertBrIdToString indexes a fixed array of
 * variable names held in a nested class. The class keeps no instance state, since every answer
 * comes from a switch or from the static array, so its methods may be called in any order and any
 * number of times.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can name this class directly; other code
 * works with it through the DataBinderMapper type it extends and the three lookups it overrides.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Takes no arguments and sets nothing, because every lookup below is served from constants or
   * the static key array.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds a new binding for a single root view inflated from layoutId. The view's tag must equal
   * the literal listed for that layout. A null tag throws RuntimeException, a tag belonging to
   * another layout throws IllegalArgumentException, and a layoutId with no case returns null. For
   * example, layoutId banner_item with tag "layout/banner_item_0" yields a BannerItemBinding,
   * while the same id with tag "layout/copy_item_0" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java case labels must be compile-time constants, so this switch relies on the R.layout
    // fields being constant ints. Each case block is wrapped in braces so that every case can
    // declare its own local named tag without a duplicate-variable error.
    switch(layoutId) {
      case  com.evrovia.dropkick.R.layout.banner_item:{
        // The tag is read as a plain Object and is compared, never cast. A tag of any other type
        // therefore just fails the match below and ends in the IllegalArgumentException, not a
        // ClassCastException.
        final Object tag = view.getTag();
        // A null tag is rejected before the comparison, so the error says the tag is missing
        // instead of reporting it as invalid.
        if(tag == null) {
          // RuntimeException here marks the tag as absent, whereas the IllegalArgumentException
          // further down marks it as wrong. Both are unchecked, so callers are not forced to
          // declare or catch them.
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so the call is defined for any tag object. The
        // match is exact and case-sensitive, including the layout/ prefix and the _0 suffix.
        if ("layout/banner_item_0".equals(tag)) {
          // Each branch hands the same bindingComponent and view straight to the binding
          // constructor. Nothing is stored here, and new always creates an object, so two calls
          // for one view produce two separate binding objects.
          return new com.evrovia.dropkick.databinding.BannerItemBinding(bindingComponent, view);
        }
        // Reached only for a non-null tag that differs from the expected literal. The message
        // appends the received tag so a mismatch can be traced to the view that was passed in.
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
      // Activity layouts go through the same check as item layouts. This method looks only at the
      // layout id and the tag, not at whether the view is an activity root or a list row.
      case  com.evrovia.dropkick.R.layout.barcode_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/barcode_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.BarcodeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for barcode_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.copy_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/copy_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.CopyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for copy_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.country_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/country_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.CountryActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_activity is invalid. Received: " + tag);
      }
      // A view tagged "layout/country_item_0" but passed with layoutId country_fragment fails here
      // with IllegalArgumentException. country_item has its own case, but the tag is checked only
      // against this case's literal.
      case  com.evrovia.dropkick.R.layout.country_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/country_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.CountryFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.country_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/country_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.CountryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
      }
      // The error text names the layout in plain words. A mismatch reads like "The tag for
      // description_item is invalid. Received: layout/help_item_0", which shows both sides of the
      // failed comparison.
      case  com.evrovia.dropkick.R.layout.description_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/description_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.DescriptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for description_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.game_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/game_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.GameFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
      }
      // The tag literal, the error text and the case in getLayoutId all repeat the layout name.
      // Renaming game_video_activity therefore means changing the case label, this literal, the
      // message and the reverse entry together.
      case  com.evrovia.dropkick.R.layout.game_video_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/game_video_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.GameVideoActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_video_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.headline_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/headline_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.HeadlineItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for headline_item is invalid. Received: " + tag);
      }
      // help_fragment and help_item are separate cases. A help_item view passed with this layout
      // id is refused rather than bound with the fragment binding.
      case  com.evrovia.dropkick.R.layout.help_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/help_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.HelpFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.help_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/help_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.HelpItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.intro_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/intro_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.IntroActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for intro_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.invite_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/invite_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.InviteActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invite_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.invite_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/invite_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.InviteFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invite_fragment is invalid. Received: " + tag);
      }
      // Names that share a prefix, such as leaderboard_country_item and leaderboard_item, never
      // overlap, because equals needs the whole string to match and not just its start.
      case  com.evrovia.dropkick.R.layout.leaderboard_country_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/leaderboard_country_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.LeaderboardCountryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_country_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.leaderboard_divider_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/leaderboard_divider_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.LeaderboardDividerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_divider_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.leaderboard_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/leaderboard_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.LeaderboardFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.leaderboard_header_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/leaderboard_header_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.LeaderboardHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_header_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.leaderboard_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/leaderboard_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.LeaderboardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.leaderboards_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/leaderboards_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.LeaderboardsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leaderboards_activity is invalid. Received: " + tag);
      }
      // The spelling main_activty is used the same way in the layout id, the tag literal and the
      // MainActivtyBinding class name. The lookup keeps working only while all three agree.
      case  com.evrovia.dropkick.R.layout.main_activty:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/main_activty_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.MainActivtyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activty is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.newsletter_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/newsletter_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.NewsletterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for newsletter_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.nickname_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/nickname_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.NicknameFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nickname_fragment is invalid. Received: " + tag);
      }
      // Every path through a case block either returns or throws, so no case falls through into
      // the next one even though none ends with break.
      case  com.evrovia.dropkick.R.layout.onboarding_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/onboarding_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.OnboardingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.option_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/option_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.OptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
      }
      // option_item and options_activity differ by a single letter in their tags. The exact equals
      // check keeps "layout/option_item_0" from being accepted by this case.
      case  com.evrovia.dropkick.R.layout.options_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/options_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.OptionsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for options_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.options_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/options_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.OptionsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for options_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.permission_missing_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/permission_missing_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PermissionMissingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for permission_missing_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.points_category_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/points_category_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PointsCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for points_category_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.prize_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/prize_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PrizeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prize_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.prize_categories_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/prize_categories_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PrizeCategoriesFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prize_categories_fragment is invalid. Received: " + tag);
      }
      // prize_fragment, prize_item, prizes_fragment and prizes_activity each have their own
      // literal. Singular and plural names are distinct strings, so none of them matches another's
      // case.
      case  com.evrovia.dropkick.R.layout.prize_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/prize_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PrizeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prize_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.prize_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/prize_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PrizeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prize_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.prize_success_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/prize_success_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PrizeSuccessFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prize_success_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.prizes_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/prizes_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PrizesActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prizes_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.prizes_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/prizes_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.PrizesFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prizes_fragment is invalid. Received: " + tag);
      }
      // A row layout such as progress_bar_item is bound through the same single-view path. A
      // caller that passes a recycled view still gets a fresh binding object for each call.
      case  com.evrovia.dropkick.R.layout.progress_bar_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/progress_bar_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.ProgressBarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.shutdown_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/shutdown_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.ShutdownActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shutdown_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.space_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/space_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.SpaceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for space_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.store_search_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/store_search_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.StoreSearchActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_search_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.store_search_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/store_search_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.StoreSearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_search_fragment is invalid. Received: " + tag);
      }
      // tutorial_fragment and tutorials_fragment differ by one letter, just as their binding
      // classes do. Passing one layout id with the other's view ends in the
      // IllegalArgumentException below.
      case  com.evrovia.dropkick.R.layout.tutorial_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tutorial_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.TutorialFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.tutorials_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tutorials_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.TutorialsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorials_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.voucher_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/voucher_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.VoucherActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voucher_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.voucher_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/voucher_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.VoucherFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voucher_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.wallet_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/wallet_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.WalletActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_activity is invalid. Received: " + tag);
      }
      // wallet_fragment sits between wallet_activity and wallet_item. All three are matched by
      // value, so their order in the switch has no effect on which binding is built.
      case  com.evrovia.dropkick.R.layout.wallet_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/wallet_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.WalletFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.wallet_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/wallet_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.WalletItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_item is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.web_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/web_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.WebActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.web_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/web_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.WebFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
      }
      // This case and the two after it come after web_fragment instead of following the
      // alphabetical order used above. Cases are matched by value, so their position does not
      // change the result.
      case  com.evrovia.dropkick.R.layout.app_message_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/app_message_fragment_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.AppMessageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_message_fragment is invalid. Received: " + tag);
      }
      case  com.evrovia.dropkick.R.layout.button_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/button_item_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.ButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for button_item is invalid. Received: " + tag);
      }
      // Last listed layout. Adding a layout needs a new case here, with its tag literal and
      // binding class, plus a matching entry in getLayoutId; otherwise this method returns null
      // for it.
      case  com.evrovia.dropkick.R.layout.registration_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/registration_activity_0".equals(tag)) {
          return new com.evrovia.dropkick.databinding.RegistrationActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for registration_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the 54 cases. The view's tag is never read on
    // this path, so an unknown layout returns null even when the view has no tag.
    return null;
  }

  /**
   * Variant for layouts bound from several root views. It returns null for every layoutId and
   * every array, so none of the layouts handled above is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id, covering the same number of entries, 54, as
   * getDataBinder. For example, "layout/wallet_item_0" returns R.layout.wallet_item, while
   * "layout/wallet_item_1" matches no case and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // In Java, a switch on a null String throws NullPointerException. Null is therefore handled
    // first and mapped to the same 0 that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The String switch compares with equals, so matching is exact and case-sensitive. The cases
    // are listed in no particular order, which does not change the result.
    switch(tag) {
      // The first case shows the pattern every case follows: the full tag, with its layout/ prefix
      // and _0 suffix, returns the R.layout constant whose name sits between those two parts.
      case "layout/invite_activity_0": {
        return com.evrovia.dropkick.R.layout.invite_activity;
      }
      case "layout/country_item_0": {
        return com.evrovia.dropkick.R.layout.country_item;
      }
      case "layout/description_item_0": {
        return com.evrovia.dropkick.R.layout.description_item;
      }
      case "layout/tutorial_fragment_0": {
        return com.evrovia.dropkick.R.layout.tutorial_fragment;
      }
      case "layout/option_item_0": {
        return com.evrovia.dropkick.R.layout.option_item;
      }
      case "layout/store_search_activity_0": {
        return com.evrovia.dropkick.R.layout.store_search_activity;
      }
      case "layout/voucher_activity_0": {
        return com.evrovia.dropkick.R.layout.voucher_activity;
      }
      case "layout/prize_fragment_0": {
        return com.evrovia.dropkick.R.layout.prize_fragment;
      }
      case "layout/help_fragment_0": {
        return com.evrovia.dropkick.R.layout.help_fragment;
      }
      case "layout/options_fragment_0": {
        return com.evrovia.dropkick.R.layout.options_fragment;
      }
      case "layout/leaderboards_activity_0": {
        return com.evrovia.dropkick.R.layout.leaderboards_activity;
      }
      case "layout/copy_item_0": {
        return com.evrovia.dropkick.R.layout.copy_item;
      }
      case "layout/leaderboard_country_item_0": {
        return com.evrovia.dropkick.R.layout.leaderboard_country_item;
      }
      case "layout/permission_missing_fragment_0": {
        return com.evrovia.dropkick.R.layout.permission_missing_fragment;
      }
      case "layout/leaderboard_header_item_0": {
        return com.evrovia.dropkick.R.layout.leaderboard_header_item;
      }
      // app_message_fragment appears early here but near the end of getDataBinder. The two
      // switches are kept in step by content, not by position.
      case "layout/app_message_fragment_0": {
        return com.evrovia.dropkick.R.layout.app_message_fragment;
      }
      case "layout/country_activity_0": {
        return com.evrovia.dropkick.R.layout.country_activity;
      }
      case "layout/tutorials_fragment_0": {
        return com.evrovia.dropkick.R.layout.tutorials_fragment;
      }
      case "layout/leaderboard_item_0": {
        return com.evrovia.dropkick.R.layout.leaderboard_item;
      }
      case "layout/invite_fragment_0": {
        return com.evrovia.dropkick.R.layout.invite_fragment;
      }
      case "layout/store_search_fragment_0": {
        return com.evrovia.dropkick.R.layout.store_search_fragment;
      }
      case "layout/voucher_fragment_0": {
        return com.evrovia.dropkick.R.layout.voucher_fragment;
      }
      case "layout/web_activity_0": {
        return com.evrovia.dropkick.R.layout.web_activity;
      }
      case "layout/barcode_activity_0": {
        return com.evrovia.dropkick.R.layout.barcode_activity;
      }
      case "layout/help_item_0": {
        return com.evrovia.dropkick.R.layout.help_item;
      }
      case "layout/country_fragment_0": {
        return com.evrovia.dropkick.R.layout.country_fragment;
      }
      case "layout/headline_item_0": {
        return com.evrovia.dropkick.R.layout.headline_item;
      }
      // button_item is one of the three layouts placed after web_fragment in getDataBinder. Its
      // reverse entry is here, so its tag still resolves even though it was listed late there.
      case "layout/button_item_0": {
        return com.evrovia.dropkick.R.layout.button_item;
      }
      case "layout/banner_item_0": {
        return com.evrovia.dropkick.R.layout.banner_item;
      }
      case "layout/wallet_activity_0": {
        return com.evrovia.dropkick.R.layout.wallet_activity;
      }
      case "layout/game_video_activity_0": {
        return com.evrovia.dropkick.R.layout.game_video_activity;
      }
      case "layout/nickname_fragment_0": {
        return com.evrovia.dropkick.R.layout.nickname_fragment;
      }
      case "layout/shutdown_activity_0": {
        return com.evrovia.dropkick.R.layout.shutdown_activity;
      }
      case "layout/prizes_activity_0": {
        return com.evrovia.dropkick.R.layout.prizes_activity;
      }
      case "layout/web_fragment_0": {
        return com.evrovia.dropkick.R.layout.web_fragment;
      }
      case "layout/leaderboard_fragment_0": {
        return com.evrovia.dropkick.R.layout.leaderboard_fragment;
      }
      case "layout/space_item_0": {
        return com.evrovia.dropkick.R.layout.space_item;
      }
      case "layout/prize_item_0": {
        return com.evrovia.dropkick.R.layout.prize_item;
      }
      case "layout/points_category_item_0": {
        return com.evrovia.dropkick.R.layout.points_category_item;
      }
      case "layout/onboarding_fragment_0": {
        return com.evrovia.dropkick.R.layout.onboarding_fragment;
      }
      case "layout/intro_activity_0": {
        return com.evrovia.dropkick.R.layout.intro_activity;
      }
      case "layout/prize_activity_0": {
        return com.evrovia.dropkick.R.layout.prize_activity;
      }
      case "layout/game_fragment_0": {
        return com.evrovia.dropkick.R.layout.game_fragment;
      }
      case "layout/newsletter_fragment_0": {
        return com.evrovia.dropkick.R.layout.newsletter_fragment;
      }
      case "layout/options_activity_0": {
        return com.evrovia.dropkick.R.layout.options_activity;
      }
      case "layout/prize_success_fragment_0": {
        return com.evrovia.dropkick.R.layout.prize_success_fragment;
      }
      case "layout/wallet_fragment_0": {
        return com.evrovia.dropkick.R.layout.wallet_fragment;
      }
      case "layout/wallet_item_0": {
        return com.evrovia.dropkick.R.layout.wallet_item;
      }
      case "layout/leaderboard_divider_item_0": {
        return com.evrovia.dropkick.R.layout.leaderboard_divider_item;
      }
      case "layout/progress_bar_item_0": {
        return com.evrovia.dropkick.R.layout.progress_bar_item;
      }
      case "layout/prize_categories_fragment_0": {
        return com.evrovia.dropkick.R.layout.prize_categories_fragment;
      }
      case "layout/prizes_fragment_0": {
        return com.evrovia.dropkick.R.layout.prizes_fragment;
      }
      case "layout/registration_activity_0": {
        return com.evrovia.dropkick.R.layout.registration_activity;
      }
      // Each return has to mirror the tag literal checked in getDataBinder for the same layout. If
      // the two disagree, a tag could map to a layout whose binder then rejects that very tag.
      case "layout/main_activty_0": {
        return com.evrovia.dropkick.R.layout.main_activty;
      }
    }
    // Callers have to treat 0 as "no match", because the same value comes back for a null tag and
    // for any unlisted tag.
    return 0;
  }

  /**
   * Turns a binding-variable id into its name by array position. Id 0 gives "_all", id 2 gives
   * "angleDisplayVisible", and id 105 gives "walletVisible", the last of the 106 entries.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both ends are checked, so negative ids and ids at or past the array length return null
    // instead of throwing ArrayIndexOutOfBoundsException. For example, -1 and 106 both return
    // null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself. Strings are immutable, so a caller cannot change the table
    // through the value it receives.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Nested holder class. Under the JVM's class-initialization rules, the key array is created when
   * this class is first used, which is the first call to convertBrIdToString, not when the mapper
   * itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id. After "_all", the names are in character-code order, with capitals
     * sorting before lowercase letters, as in "formVisible" before "format". Inserting or removing
     * a name shifts the id of every name after it.
     */
    static String[] sKeys = new String[]{
      "_all",
      "alternativeOptOut",
      "angleDisplayVisible",
      "appInstalled",
      "applyEnabled",
      "arCoreSupported",
      "balls",
      "buyEnabled",
      "calibrateEnabled",
      "cameraVisible",
      "city",
      "closeable",
      "code",
      "comment",
      "commentVisible",
      "connected",
      "coordinates",
      "currentItem",
      "currentLocale",
      "currentStep",
      "data",
      "displayVisible",
      "email",
      "emailError",
      "emailVisible",
      "empty",
      "emptyMessageId",
      "emptyTitleId",
      "error",
      "errors",
      "exception",
      "formVisible",
      "format",
      "formattedCountry",
      "formattedGoals",
      "formattedPoints",
      "headerAndCountryVisible",
      "headerItem",
      "headerVisible",
      "headlineId",
      "helpVisible",
      "hintVisible",
      "info",
      "initial",
      "item",
      "itemPaddingId",
      "items",
      "leftVideoVisible",
      "length",
      "loading",
      "loadingVisible",
      "locationDisplayVisible",
      "menuButtonVisible",
      "menuEnabled",
      "menuVisible",
      "message",
      "messageId",
      "messageIds",
      "messageVisible",
      "mode",
      "modeEnabled",
      "modeTextId",
      "modeVisible",
      "model",
      "newsletterChecked",
      "nickname",
      "nicknameError",
      "optOut",
      "optOutVisible",
      "packageInstalled",
      "permission",
      "points",
      "position",
      "positionGoalVisible",
      "positiveId",
      "prize",
      "redeemable",
      "redeemableInApp",
      "redeemableInInstalledApp",
      "redeemableInUninstalledApp",
      "redeemed",
      "referalCode",
      "referalCodeError",
      "reference",
      "registerVisible",
      "registered",
      "resumed",
      "rightVideoVisible",
      "scoreVisible",
      "selectedLocale",
      "shootMode",
      "shootModeVisible",
      "steps",
      "subtitleId",
      "success",
      "termsChecked",
      "termsError",
      "titleId",
      "type",
      "user",
      "userBlocked",
      "validated",
      "video",
      "voucher",
      "vouchers",
      "walletVisible"
    };
  }
}
