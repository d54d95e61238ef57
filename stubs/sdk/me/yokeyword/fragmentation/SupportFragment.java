/*
 * Stand-in for the Fragmentation library's SupportFragment (me.yokeyword:fragmentation), which no
 * registry serves: a support-library fragment that may take the back press first.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

    /** Returns true when this fragment took the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
