/*
 * Base for dialog fragments that inflate a data-binding layout and lay their window out
 * themselves. Subclasses supply the layout, the window gravity and initViews. The lifecycle runs
 * in order: onCreate sets the dialog style; onCreateView applies AutoSize scaling for a 375dp-wide
 * design and inflates the binding; onViewCreated registers with EventBus and calls initViews.
 * onStart then makes the window transparent, full width and wrap-content high. onDestroyView
 * unregisters from EventBus, pairing with the registration. The static helpers add a fragment to
 * an activity's fragment manager, tagged with its class name, allowing state loss.
 */
package com.caltatia.businessbase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.bus.IndexEvent;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment implements View.OnClickListener, CustomAdapt {


    protected View rootView;
    /**
     * Set by createAndShow before the transaction and reassigned from the host context in
     * onAttach.
     */
    public FragmentActivity activity;
    /**
     * Created on the thread that constructs the fragment, so posted work runs on that thread's
     * looper.
     */
    public Handler handler = new Handler();
    /**
     * CenterDialogFragment subtracts this many dp from the screen width for its window.
     */
    public int countdownSeconds = 60;

    /**
     * Null until onCreateView runs.
     */
    protected T binding;

    /**
     * 获取布局文件
     *
     * @return
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 窗口位置
     * @return
     */
    public abstract int getGravity();


    /**
     * 初始化view操作
     */
    public abstract void initViews();


    public static BaseDialogFragment show(FragmentActivity activity, Class<? extends BaseDialogFragment> fragmentClass) {
        return createAndShow(activity, fragmentClass, null);
    }

    public static BaseDialogFragment createAndShow(FragmentActivity activity, Class<? extends BaseDialogFragment> fragmentClass, Bundle bundle) {
        BaseDialogFragment dialog = null;
        try {
            // Requires a public no-argument constructor. On any Throwable the stack trace is
            // printed and the method returns what exists so far: null if instantiation failed,
            // otherwise a dialog that may not have been added.
            dialog = fragmentClass.newInstance();
            if (bundle != null) {
                dialog.setArguments(bundle);
            }
            dialog.activity = activity;
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(dialog, fragmentClass.getName());
            // Allowing state loss lets this run after the activity saved its state, at the cost of
            // the transaction possibly being dropped on restore.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 显示DialogFragment
     *
     * @param activity
     * @param fragment
     * @param bundle
     */
    public static void showFragment(FragmentActivity activity, DialogFragment fragment, Bundle bundle) {
        try {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(fragment, fragment.getClass().getName());
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * 是否点击外部区域可关闭
     *
     * @return
     */
    public boolean isCancelableOnTouchOutside() {
        // onStart feeds this to both the back-key cancel flag and the outside-touch flag.
        return true;
    }

    /**
     * 获取控件通用方法，并强制转型
     *
     * @param viewId
     * @param <E>
     * @return
     */
    public final <E extends View> E findView(int viewId) {
        try {
            // rootView is assigned in onCreateView, so this is only usable after the view exists.
            return (E) rootView.findViewById(viewId);
        } catch (ClassCastException ex) {
            com.blankj.utilcode.util.LogUtils.e("Could not cast View to concrete class.", ex);
            throw ex;
        }
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public void setCountdownSeconds(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    /**
     * 消除窗口背景阴影
     */
    protected void clearWindowDim() {
        // Needs the dialog to exist, so call it from onStart or later.
        Dialog dialog = getDialog();
        Window mywindow = dialog.getWindow();
        if (mywindow != null) {
            WindowManager.LayoutParams lp = mywindow.getAttributes();
            lp.dimAmount = 0.0f;
            // The dim flag stays set but with dimAmount 0 nothing behind the window is darkened.
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            mywindow.setAttributes(lp);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is a FragmentActivity; any other host throws ClassCastException
        // here.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects registering a class that declares no @Subscribe method; onMessageEvent
        // provides one. Registration here is undone in onDestroyView.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogCustomeStyle);
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scales density to a 375dp-wide design before inflating, so the layout's dimensions are
        // resolved at that scale.
        AutoSize.autoConvertDensity(getActivity(), 375, true);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }




    @Override
    public void onClick(View view) {

    }


    public boolean isShowing(){
        if(getDialog()==null){
            return false;
        }
        return getDialog().isShowing();
    }


    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        final Window mWindow = dialog.getWindow();
        if (mWindow != null) {
            // A fully transparent background so the layout's own background defines the dialog's
            // look.
            mWindow.setBackgroundDrawable(new ColorDrawable(0));
            final WindowManager.LayoutParams mWindowLayoutParams = mWindow.getAttributes();
            mWindowLayoutParams.gravity = getGravity();
            mWindowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(mWindowLayoutParams);
        }
        setCancelable(isCancelableOnTouchOutside());
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down so no event reaches a fragment without views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(IndexEvent.emptyEvent event) {
    }
}
