/*
 * Maps Android layout resource ids to the binding classes that wrap views of those layouts, and
 * maps numeric binding variable ids to their names. getDataBinder first turns a resource id into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding. getLayoutId
 * goes the other way, from such a tag string back to a resource id, and convertBrIdToString reads
 * the variable-name table. Every table is static, filled once when its class loads, and only read
 * afterwards.
 */
package com.selvedor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvedor.databinding.MatchFeedGoalCardBindingImpl;
import com.selvedor.databinding.MatchFeedRedCardBindingImpl;
import com.selvedor.databinding.MatchFeedStatusBindingImpl;
import com.selvedor.databinding.MatchFeedSubstitutionCardBindingImpl;
import com.selvedor.databinding.MatchFeedVarCardBindingImpl;
import com.selvedor.databinding.MatchFeedYellowCardBindingImpl;
import com.selvedor.databinding.StubMatchStatusBadgeBindingImpl;
import com.selvedor.databinding.TemplateChatBotMessageItemBindingImpl;
import com.selvedor.databinding.TemplateChatMessageItemBindingImpl;
import com.selvedor.databinding.TemplateGoalItemBindingImpl;
import com.selvedor.databinding.TemplateMatchLiveBadgeBindingImpl;
import com.selvedor.databinding.TemplateMatchesBigViewBindingImpl;
import com.selvedor.databinding.TemplateMatchesHorizontalAlignmentBindingImpl;
import com.selvedor.databinding.TemplateMatchesNewsFeedItemBindingImpl;
import com.selvedor.databinding.TemplateMatchesToolbarBindingImpl;
import com.selvedor.databinding.TemplateMatchesVerticalAlignmentBindingImpl;
import com.selvedor.databinding.ViewMiniBettingDisplayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides the data-binding library's DataBinderMapper, and
 * collectDependencies hands back the library's base-adapters mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run from 1 to 17 with no gaps and serve only as switch keys. None is 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_MATCHFEEDGOALCARD = 1;

  private static final int LAYOUT_MATCHFEEDREDCARD = 2;

  private static final int LAYOUT_MATCHFEEDSTATUS = 3;

  private static final int LAYOUT_MATCHFEEDSUBSTITUTIONCARD = 4;

  private static final int LAYOUT_MATCHFEEDVARCARD = 5;

  private static final int LAYOUT_MATCHFEEDYELLOWCARD = 6;

  private static final int LAYOUT_STUBMATCHSTATUSBADGE = 7;

  private static final int LAYOUT_TEMPLATECHATBOTMESSAGEITEM = 8;

  private static final int LAYOUT_TEMPLATECHATMESSAGEITEM = 9;

  private static final int LAYOUT_TEMPLATEGOALITEM = 10;

  private static final int LAYOUT_TEMPLATEMATCHLIVEBADGE = 11;

  private static final int LAYOUT_TEMPLATEMATCHESBIGVIEW = 12;

  private static final int LAYOUT_TEMPLATEMATCHESHORIZONTALALIGNMENT = 13;

  private static final int LAYOUT_TEMPLATEMATCHESNEWSFEEDITEM = 14;

  private static final int LAYOUT_TEMPLATEMATCHESTOOLBAR = 15;

  private static final int LAYOUT_TEMPLATEMATCHESVERTICALALIGNMENT = 16;

  private static final int LAYOUT_VIEWMINIBETTINGDISPLAYER = 17;

  /**
   * The capacity of 17 matches the 17 entries put in the static block below. Keys are R.layout
   * resource ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout needs four matching pieces: a constant, an entry here, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Adding or renaming a layout in only
    // some of these places makes lookups return null or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_feed_goal_card, LAYOUT_MATCHFEEDGOALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_feed_red_card, LAYOUT_MATCHFEEDREDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_feed_status, LAYOUT_MATCHFEEDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_feed_substitution_card, LAYOUT_MATCHFEEDSUBSTITUTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_feed_var_card, LAYOUT_MATCHFEEDVARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_feed_yellow_card, LAYOUT_MATCHFEEDYELLOWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_match_status_badge, LAYOUT_STUBMATCHSTATUSBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_chat_bot_message_item, LAYOUT_TEMPLATECHATBOTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_chat_message_item, LAYOUT_TEMPLATECHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_goal_item, LAYOUT_TEMPLATEGOALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_match_live_badge, LAYOUT_TEMPLATEMATCHLIVEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_matches_big_view, LAYOUT_TEMPLATEMATCHESBIGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_matches_horizontal_alignment, LAYOUT_TEMPLATEMATCHESHORIZONTALALIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_matches_news_feed_item, LAYOUT_TEMPLATEMATCHESNEWSFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_matches_toolbar, LAYOUT_TEMPLATEMATCHESTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_matches_vertical_alignment, LAYOUT_TEMPLATEMATCHESVERTICALALIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mini_betting_displayer, LAYOUT_VIEWMINIBETTINGDISPLAYER);
  }

  /**
   * Builds the binding for one root view. For example, R.layout.match_feed_red_card looks up to 2,
   * the view's tag must equal "layout/match_feed_red_card_0", and a MatchFeedRedCardBindingImpl is
   * returned. A layout id absent from the table returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, so the test below that the value is greater than 0 is what separates
    // this mapper's layouts from any others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For such a layout a missing tag is treated as an
      // error and raises a RuntimeException rather than giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MATCHFEEDGOALCARD: {
          // equals is called on the string literal, so a tag of another type or with other text
          // fails the match and falls through to the IllegalArgumentException below.
          if ("layout/match_feed_goal_card_0".equals(tag)) {
            return new MatchFeedGoalCardBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout the view
          // actually came from when a view is paired with the wrong layout id.
          throw new IllegalArgumentException("The tag for match_feed_goal_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFEEDREDCARD: {
          if ("layout/match_feed_red_card_0".equals(tag)) {
            return new MatchFeedRedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_feed_red_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFEEDSTATUS: {
          if ("layout/match_feed_status_0".equals(tag)) {
            return new MatchFeedStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_feed_status is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFEEDSUBSTITUTIONCARD: {
          if ("layout/match_feed_substitution_card_0".equals(tag)) {
            return new MatchFeedSubstitutionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_feed_substitution_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFEEDVARCARD: {
          if ("layout/match_feed_var_card_0".equals(tag)) {
            return new MatchFeedVarCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_feed_var_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFEEDYELLOWCARD: {
          if ("layout/match_feed_yellow_card_0".equals(tag)) {
            return new MatchFeedYellowCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_feed_yellow_card is invalid. Received: " + tag);
        }
        case  LAYOUT_STUBMATCHSTATUSBADGE: {
          if ("layout/stub_match_status_badge_0".equals(tag)) {
            return new StubMatchStatusBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_match_status_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATECHATBOTMESSAGEITEM: {
          if ("layout/template_chat_bot_message_item_0".equals(tag)) {
            return new TemplateChatBotMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_chat_bot_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATECHATMESSAGEITEM: {
          if ("layout/template_chat_message_item_0".equals(tag)) {
            return new TemplateChatMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_chat_message_item is invalid. Received: " + tag);
        }
        // The cases are in the same order as the constants. Each case either returns a binding or
        // throws, so none falls through to the next.
        case  LAYOUT_TEMPLATEGOALITEM: {
          if ("layout/template_goal_item_0".equals(tag)) {
            return new TemplateGoalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_goal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEMATCHLIVEBADGE: {
          if ("layout/template_match_live_badge_0".equals(tag)) {
            return new TemplateMatchLiveBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_match_live_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEMATCHESBIGVIEW: {
          if ("layout/template_matches_big_view_0".equals(tag)) {
            return new TemplateMatchesBigViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_matches_big_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEMATCHESHORIZONTALALIGNMENT: {
          if ("layout/template_matches_horizontal_alignment_0".equals(tag)) {
            return new TemplateMatchesHorizontalAlignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_matches_horizontal_alignment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEMATCHESNEWSFEEDITEM: {
          if ("layout/template_matches_news_feed_item_0".equals(tag)) {
            return new TemplateMatchesNewsFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_matches_news_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEMATCHESTOOLBAR: {
          if ("layout/template_matches_toolbar_0".equals(tag)) {
            return new TemplateMatchesToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_matches_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEMATCHESVERTICALALIGNMENT: {
          if ("layout/template_matches_vertical_alignment_0".equals(tag)) {
            return new TemplateMatchesVerticalAlignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_matches_vertical_alignment is invalid. Received: " + tag);
        }
        // This is the last case. A local id outside 1 to 17 cannot come out of the lookup, since
        // only those values were put into it.
        case  LAYOUT_VIEWMINIBETTINGDISPLAYER: {
          if ("layout/view_mini_betting_displayer_0".equals(tag)) {
            return new ViewMiniBettingDisplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mini_betting_displayer is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known id returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for several root views. It returns null for a null or empty array and also for every
   * layout id, because no case here builds a binding. For a known layout id it still requires the
   * first view to carry a tag and throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check. For example, "layout/template_goal_item_0" maps to
   * R.layout.template_goal_item, and the method returns 0 for any string not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same sentinel the sparse lookup uses for a
    // missing entry.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first touch that initializes InnerLayoutIdLookup. That class's
    // table is therefore built on the first call to getLayoutId rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, since unboxing the null that HashMap.get returns for a
    // missing key would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id; for example, 6 gives "model". SparseArray.get
   * returns null for any id outside 0 to 7.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list, holding a new base-adapters mapper instance, on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names keyed by their numeric ids, with 0 reserved for "_all". The
   * capacity of 8 matches the 8 entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The ids are contiguous from 0, and after "_all" the names follow alphabetical order. A new
      // name would shift the ids of every name that sorts after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "alternateColor");
      sKeys.put(2, "bettingModel");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "inflatedVisibility");
      sKeys.put(5, "minute");
      sKeys.put(6, "model");
      sKeys.put(7, "statusTextRes");
    }
  }

  /**
   * Maps tag strings to R.layout ids. Its 17 keys are the same strings getDataBinder compares
   * against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the layout's resource name, wrapped as "layout/" plus the name plus "_0". The
      // value is that same layout's R.layout id, the id that INTERNAL_LAYOUT_ID_LOOKUP keys on.
      sKeys.put("layout/match_feed_goal_card_0", com.selvedor.R.layout.match_feed_goal_card);
      sKeys.put("layout/match_feed_red_card_0", com.selvedor.R.layout.match_feed_red_card);
      sKeys.put("layout/match_feed_status_0", com.selvedor.R.layout.match_feed_status);
      sKeys.put("layout/match_feed_substitution_card_0", com.selvedor.R.layout.match_feed_substitution_card);
      sKeys.put("layout/match_feed_var_card_0", com.selvedor.R.layout.match_feed_var_card);
      sKeys.put("layout/match_feed_yellow_card_0", com.selvedor.R.layout.match_feed_yellow_card);
      sKeys.put("layout/stub_match_status_badge_0", com.selvedor.R.layout.stub_match_status_badge);
      sKeys.put("layout/template_chat_bot_message_item_0", com.selvedor.R.layout.template_chat_bot_message_item);
      sKeys.put("layout/template_chat_message_item_0", com.selvedor.R.layout.template_chat_message_item);
      sKeys.put("layout/template_goal_item_0", com.selvedor.R.layout.template_goal_item);
      sKeys.put("layout/template_match_live_badge_0", com.selvedor.R.layout.template_match_live_badge);
      sKeys.put("layout/template_matches_big_view_0", com.selvedor.R.layout.template_matches_big_view);
      sKeys.put("layout/template_matches_horizontal_alignment_0", com.selvedor.R.layout.template_matches_horizontal_alignment);
      sKeys.put("layout/template_matches_news_feed_item_0", com.selvedor.R.layout.template_matches_news_feed_item);
      sKeys.put("layout/template_matches_toolbar_0", com.selvedor.R.layout.template_matches_toolbar);
      sKeys.put("layout/template_matches_vertical_alignment_0", com.selvedor.R.layout.template_matches_vertical_alignment);
      sKeys.put("layout/view_mini_betting_displayer_0", com.selvedor.R.layout.view_mini_betting_displayer);
    }
  }
}
