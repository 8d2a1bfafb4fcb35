/*
 * Implements FragmentProvider by building a new OverviewFragment on every createFragment call.
 */
package com.lanbevan.overview;

import androidx.fragment.app.Fragment;
import provider.FragmentProvider;

public final class OverviewFragmentProvider implements FragmentProvider {
    @Override
    public Fragment createFragment() {
        return new OverviewFragment();
    }
}
