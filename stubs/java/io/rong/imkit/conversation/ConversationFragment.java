// Stand-in for RongCloud IMKit io.rong.imkit.conversation.ConversationFragment (the IM kit is not served): the kit's
// conversation screen; the app only takes its name for log tags.
package io.rong.imkit.conversation;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {
}
