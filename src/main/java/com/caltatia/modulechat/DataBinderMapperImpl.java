/*
 * Turns an inflated view into the generated binding object for twelve chat layouts. The caller
 * passes a layout resource id, and layoutIndexes turns it into a local index from 1 to 12. The
 * view's tag is then checked against the expected "layout/<name>_0" string, and the matching
 * binding class is built. getLayoutId goes the other way, from a tag string through
 * InnerLayoutIdLookup to a layout id, and returns 0 when the tag is unknown. collectDependencies
 * names ten other mappers, and the multi-view getDataBinder overload never builds a binding.
 */
package com.caltatia.modulechat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.databinding.ActivityChatSettingBinding;
import app.chat.databinding.ActivityMyChatBindingImpl;
import app.chat.databinding.ActivityOfficialAnnouncementBinding;
import app.chat.databinding.ActivityOfficialAssistantBindingImpl;
import app.chat.databinding.FragmentChatBindingImpl;
import app.chat.databinding.FragmentChatListBindingImpl;
import app.chat.databinding.FragmentChatVideoListBindingImpl;
import app.chat.databinding.FragmentPrivateConversationBinding;
import app.chat.databinding.ItemVideoUserBinding;
import app.chat.databinding.LayoutPrivateConversationBinding;
import app.chat.databinding.RcCustomizeConversationlistNoticeViewBinding;
import app.chat.databinding.RecyclerRefreshBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local index from 1 to 12, used as the switch key in
   * getDataBinder. An absent id reads back as 0, which means the layout is not handled here.
   * Adding a layout needs an entry here, a matching case, and a tag entry in InnerLayoutIdLookup,
   * all using the same name.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(12);

  static {
    layoutIndexes.put(R.layout.activity_chat_setting, 1);
    layoutIndexes.put(R.layout.activity_my_chat, 2);
    layoutIndexes.put(R.layout.activity_official_announcement, 3);
    layoutIndexes.put(R.layout.activity_official_assistant, 4);
    layoutIndexes.put(R.layout.fragment_chat, 5);
    layoutIndexes.put(R.layout.fragment_chat_list, 6);
    layoutIndexes.put(R.layout.fragment_chat_video_list, 7);
    layoutIndexes.put(R.layout.fragment_miss_call_list, 8);
    layoutIndexes.put(R.layout.fragment_private_conversation, 9);
    layoutIndexes.put(R.layout.item_video_user, 10);
    layoutIndexes.put(R.layout.layout_private_conversation, 11);
    layoutIndexes.put(R.layout.rc_customize_conversationlist_notice_view, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huanxiongapp.modulecommon.DataBinderMapperImpl());
    result.add(new com.xhx.libkeeplive.DataBinderMapperImpl());
    result.add(new com.caltatia.asymmetricgridview.DataBinderMapperImpl());
    result.add(new com.caltatia.basewidgets.DataBinderMapperImpl());
    result.add(new com.caltatia.businessbase.DataBinderMapperImpl());
    result.add(new com.caltatia.libchat.DataBinderMapperImpl());
    result.add(new com.caltatia.videochat.DataBinderMapperImpl());
    result.add(new com.caltatia.viewer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_chat gives 5, while a layout id from another module gives 0
    // and goes straight to the final return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be one of the twelve, so an unknown
      // layout with no tag still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" variant. Any other tag for a known layout
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            // Some cases construct a ...Binding class directly and others a ...BindingImpl class;
            // each uses the class imported for that layout.
            return new ActivityChatSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_my_chat_0".equals(tag)) {
            return new ActivityMyChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_chat is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_official_announcement_0".equals(tag)) {
            return new ActivityOfficialAnnouncementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_official_announcement is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_official_assistant_0".equals(tag)) {
            return new ActivityOfficialAssistantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_official_assistant is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_chat_video_list_0".equals(tag)) {
            return new FragmentChatVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_video_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_miss_call_list_0".equals(tag)) {
            // Here the class built does not follow the layout's name: fragment_miss_call_list is
            // bound with RecyclerRefreshBinding.
            return new RecyclerRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_miss_call_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_private_conversation_0".equals(tag)) {
            return new FragmentPrivateConversationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_conversation is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_video_user_0".equals(tag)) {
            return new ItemVideoUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_user is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_private_conversation_0".equals(tag)) {
            return new LayoutPrivateConversationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_private_conversation is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/rc_customize_conversationlist_notice_view_0".equals(tag)) {
            return new RcCustomizeConversationlistNoticeViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rc_customize_conversationlist_notice_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIndexes, since every known index either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map, for example one from another module, also gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even with a known layout and a tagged first view,
      // this falls through to null, because no layout here has a multi-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Holds only id 0 mapped to "_all"; every other id gives null from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of layoutIndexes, keyed by tag string. Each key must equal the string tested in
     * the matching switch case, or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
      sKeys.put("layout/activity_my_chat_0", R.layout.activity_my_chat);
      sKeys.put("layout/activity_official_announcement_0", R.layout.activity_official_announcement);
      sKeys.put("layout/activity_official_assistant_0", R.layout.activity_official_assistant);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_chat_video_list_0", R.layout.fragment_chat_video_list);
      sKeys.put("layout/fragment_miss_call_list_0", R.layout.fragment_miss_call_list);
      sKeys.put("layout/fragment_private_conversation_0", R.layout.fragment_private_conversation);
      sKeys.put("layout/item_video_user_0", R.layout.item_video_user);
      sKeys.put("layout/layout_private_conversation_0", R.layout.layout_private_conversation);
      sKeys.put("layout/rc_customize_conversationlist_notice_view_0", R.layout.rc_customize_conversationlist_notice_view);
    }
  }
}
