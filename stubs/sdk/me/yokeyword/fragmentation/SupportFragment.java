// Stand-in for Fragmentation's SupportFragment (me.yokeyword, not served by any registry): start /
// pop as fragment transactions in the container this fragment sits in, a back-press hook for the
// SupportActivity, and onLazyInitView, called once when the fragment is first visible.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean lazyInitDone;
    private Bundle savedState;

    /** Return true when the back press was handled here. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Shows toFragment in this fragment's container, above this one; back returns here. */
    public void start(SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), toFragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        lazyInitIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyInitIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInitIfVisible();
    }

    private void lazyInitIfVisible() {
        Fragment parent = getParentFragment();
        if (!lazyInitDone && getView() != null && !isHidden() && getUserVisibleHint()
                && (parent == null || (!parent.isHidden() && parent.getUserVisibleHint()))) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }
}
