/*
 * Defers a fragment's first data load until its view exists and the user can see it, then runs
 * initData once for each view lifetime. onActivityCreated and setUserVisibleHint both go through
 * dispatchLazyLoad, which checks the two shared flags. onDestroyView clears both flags, so a
 * recreated view loads again. Clicks are forwarded to onViewClicked by view id.
 */
package com.caltatia.businessbase.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment extends Fragment implements View.OnClickListener {
    protected boolean isDataLoaded = false;
    private boolean isViewCreated = false;

    @UiThread
    protected abstract void initData();

    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    // 视图已创建且对用户可见时只加载一次数据
    private void dispatchLazyLoad() {
        // Either order of arrival works: the load starts on whichever of onActivityCreated or a
        // visible hint comes second.
        if (getUserVisibleHint() && isViewCreated && !isDataLoaded) {
            onVisible();
            initData();
            isDataLoaded = true;
        } else if (isDataLoaded && getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchLazyLoad();
        } else if (isDataLoaded) {
            onInvisible();
        }
    }


    @Override
    public void onClick(View v) {
        if (v != null) onViewClicked(v.getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoaded = false;
        isViewCreated = false;
    }

    public void onViewClicked(int id) {

    }
}
