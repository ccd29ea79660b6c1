/*
 * Concrete binding for the paging footer. The public constructor maps the root view once, locating
 * the progress bar and retry button by id into a three-slot array. The private constructor hands
 * those views to the footer base class and keeps the root ConstraintLayout. With no bound
 * variables, the dirty flag only records whether a rebind is pending: the constructor's
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class PagingFooterRetryBinding extends PagingFooterItemBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		viewIdMap.put(R.id.progress_bar, 1);
		viewIdMap.put(R.id.bt_retry, 2);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	// non-zero while a rebind is pending
	private long mDirtyFlags = -1L;

	public PagingFooterRetryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	private PagingFooterRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Slot 2 holds bt_retry and slot 1 holds progress_bar, which matches the parent's
		// button-then-bar parameter order.
		super(bindingComponent, root, 0, (Button) bindings[2], (ProgressBar) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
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
