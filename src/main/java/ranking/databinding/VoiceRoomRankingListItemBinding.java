/*
 * Declares the one view of the voice-room ranking list item layout, a RecyclerView, plus factories
 * that create the concrete binding for that layout. inflate and bind pass
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding, and the subclass calls the protected
 * constructor with the located list.
 */
package ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public abstract class VoiceRoomRankingListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRank;

    protected VoiceRoomRankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once; whoever holds the binding configures this list's adapter.
        this.rvRank = rvRank;
    }

    @NonNull
    public static VoiceRoomRankingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the library mapping this layout id to a subclass of this type.
        return (VoiceRoomRankingListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_room_ranking_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceRoomRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout_ attributes on the root are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static VoiceRoomRankingListItemBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return (VoiceRoomRankingListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voice_room_ranking_list_item);
    }
}
