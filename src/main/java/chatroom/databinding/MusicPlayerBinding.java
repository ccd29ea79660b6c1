/*
 * Binds the dialog_music_console layout: six control buttons, a controls row, a progress bar, a
 * playlist, a seek bar and title and artist texts. mapBindings collects them by id into a 13-slot
 * array, and the private constructor casts each slot to its expected class and passes them to
 * MusicConsoleBinding in slot order. The binding has no variables or observed fields, so after
 * construction it only tracks one dirty bit that executeBindings clears.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Binding for layout dialog_music_console (root tag "layout/dialog_music_console_0"): each id'd view goes to the MusicConsoleBinding field of the same name. */
public class MusicPlayerBinding extends MusicConsoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are the control buttons, and the constructor casts each of them to
        // ImageView.
        sViewsWithIds.put(R.id.btn_add_music, 1);
        sViewsWithIds.put(R.id.btn_music_mode, 2);
        sViewsWithIds.put(R.id.btn_mute_music, 3);
        sViewsWithIds.put(R.id.btn_next_music, 4);
        sViewsWithIds.put(R.id.btn_play_music, 5);
        sViewsWithIds.put(R.id.btn_pre_music, 6);
        // The slots then continue with the controls row at 7, the progress bar at 8 and the
        // playlist at 9.
        sViewsWithIds.put(R.id.controls_layout, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.playlist_view, 9);
        sViewsWithIds.put(R.id.seek_bar, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        // artist_text has the highest slot, 12, which sets the array size passed to mapBindings.
        sViewsWithIds.put(R.id.artist_text, 12);
    }

    public MusicPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 12 plus one; a new id would need slot 13 and this size raised to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MusicPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tracks no observable fields. The argument order follows slots 1 to 12, and a view
        // of another class, such as a seek_bar that is not a SeekBar, throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root was cast to FrameLayout and cleared of its layout tag above; this call stores
        // the binding on it for later lookups.
        setRootTag(root);
        // Marks a rebind as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because no variable changes need separate tracking.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value means a rebind is still waiting.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind for field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view properties are set.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor narrows it to 0x1 before any caller can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
