/*
 * Concrete binding for the show-effect layout. The public constructor maps the root view once into
 * a seven-slot array that holds the root plus six views found by id. The private constructor hands
 * the two constraint layouts, the frame, the two circular images and the animation view to the
 * parent, and keeps the root FrameLayout separately. No variables are bound, so the dirty flag
 * only marks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.R;

public class VideoEffectBinding extends LayoutShowEffectBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		viewIdMap.put(R.id.videoEffect, 1);
		viewIdMap.put(R.id.fl_effect, 2);
		viewIdMap.put(R.id.cs_img, 3);
		viewIdMap.put(R.id.iv_circle, 4);
		viewIdMap.put(R.id.cs_img1, 5);
		viewIdMap.put(R.id.iv_circle1, 6);
	}

	// views
	@NonNull
	private final FrameLayout rootLayout;
	// non-zero while a rebind is pending
	private long mDirtyFlags = -1L;

	public VideoEffectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
	}

	private VideoEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Arguments follow the parent's parameter order, not slot order. For example, cs_img from
		// slot 3 comes first, cs_img1 from slot 5 comes second, and videoEffect from slot 1 comes
		// last.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5],
				(FrameLayout) bindings[2], (CircleImageView) bindings[4], (CircleImageView) bindings[6],
				(AnimView) bindings[1]);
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
