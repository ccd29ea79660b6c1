/*
 * Declares the one view of the voice-room sub ranking layout, a ViewPager, and the factories that
 * create its concrete binding. inflate and bind give DataBindingUtil.getDefaultComponent() to
 * ViewDataBinding, and the concrete subclass passes the located pager to the protected
 * constructor.
 */
package ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulerank.R;

public abstract class VoiceRoomSubRankingListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpRank;

    protected VoiceRoomSubRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager vpRank) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once; the pager's adapter is supplied by whoever holds the binding.
        this.vpRank = vpRank;
    }

    @NonNull
    public static VoiceRoomSubRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast assumes the library maps this layout id to a subclass of this type.
        return (VoiceRoomSubRankingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_room_sub_ranking_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceRoomSubRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment leave the root's layout_ attributes unapplied.
        return inflate(inflater, null, false);
    }

    public static VoiceRoomSubRankingListBinding bind(@NonNull View view) {
        // Wraps an already inflated tree using the default component.
        return (VoiceRoomSubRankingListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voice_room_sub_ranking_list);
    }
}
