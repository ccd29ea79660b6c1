/*
 * Binds the big-emoji layout: the public constructor walks the root view once with mapBindings,
 * finding the RecyclerView by id, and the private constructor passes that list to the parent and
 * keeps the root FrameLayout. No variables or observable fields are bound, so the dirty flag only
 * tracks whether a rebind is pending. It starts non-zero, invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.R;

public class BigEmojiBinding extends BigEmojiChildBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		viewIdMap.put(R.id.rv_big_emoji, 1);
	}

	// views
	@NonNull
	private final FrameLayout rootLayout;
	// non-zero while a rebind is pending
	private long mDirtyFlags = -1L;

	public BigEmojiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// The count 2 covers slot 0 for the root plus slot 1, where viewIdMap puts rv_big_emoji.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
	}

	private BigEmojiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
		this.rootLayout = (FrameLayout) bindings[0];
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
			if (mDirtyFlags != 0L)
			{
				return true;
			}
			return false;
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
