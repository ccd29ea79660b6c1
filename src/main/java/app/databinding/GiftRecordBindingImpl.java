/*
 * Builds LoveWallNoticeBinding from a view tree. mapBindings fills a six-slot array from
 * viewIdMap. The constructor passes civ_receiver (slot 3), civ_sender (1), iv_gift_icon (4),
 * tv_sender_name (2) and tv_gift_number (5) in the base class's parameter order, and keeps slot 0
 * as the root LinearLayout. mDirtyFlags, guarded by this object's lock, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.R;

/**
 * Binding of dialog_love_wall_notice (LoveWallNoticeDialog): the receiver's and sender's avatars, the gift icon, the
 * sender line and the gift count. It has no variables, so binding only clears the dirty flag.
 */
public class GiftRecordBindingImpl extends LoveWallNoticeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	/**
	 * Filled once in the static block below; the map is static and shared by every instance.
	 */
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		viewIdMap.put(R.id.civ_sender, 1);
		viewIdMap.put(R.id.tv_sender_name, 2);
		viewIdMap.put(R.id.civ_receiver, 3);
		viewIdMap.put(R.id.iv_gift_icon, 4);
		viewIdMap.put(R.id.tv_gift_number, 5);
	}

	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public GiftRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
	}

	private GiftRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// civ_receiver in slot 3 is passed before civ_sender in slot 1; both are cast to
		// CircleImageView, so swapping them here would not fail a cast and would just bind each id
		// to the other field.
		super(bindingComponent, root, 0, (CircleImageView) bindings[3], (CircleImageView) bindings[1],
				(ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
