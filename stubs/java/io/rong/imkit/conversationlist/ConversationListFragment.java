// Stand-in for RongCloud IMKit io.rong.imkit.conversationlist.ConversationListFragment (the IM kit is not served):
// the kit's list screen; the app only takes its name for log tags.
package io.rong.imkit.conversationlist;

import androidx.fragment.app.Fragment;

public class ConversationListFragment extends Fragment {
}
