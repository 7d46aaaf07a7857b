package com.brinelin.library.ui;

import android.support.v4.app.Fragment;

/**
 * The base of the application's fragments.
 */
public class BaseFragment extends Fragment {
}
