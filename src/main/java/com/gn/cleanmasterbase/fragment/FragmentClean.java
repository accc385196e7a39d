/*
 * Empty abstract support-library Fragment base that these cleaning screens extend.
 */
package com.gn.cleanmasterbase.fragment;

import android.support.v4.app.Fragment;

public abstract class FragmentClean extends Fragment {
}
