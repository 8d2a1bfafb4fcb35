package com.lanbevan.advices;

import androidx.fragment.app.Fragment;
import navigation.FragmentProvider;

/**
 * Stateless provider that hands out the advices screen.
 */
public final class AdvicesFragmentProvider implements FragmentProvider {

    @Override
    public Fragment getFragment() {
        // Nothing is cached here. Each call returns whatever the companion factory produces at
        // that moment.
        return AdvicesFragment.Companion.create();
    }

}
