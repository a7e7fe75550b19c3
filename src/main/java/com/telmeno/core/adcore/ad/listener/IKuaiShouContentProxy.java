/*
 * Contract for a provider that hands out an androidx Fragment holding content.
 */
package com.telmeno.core.adcore.ad.listener;

import androidx.fragment.app.Fragment;

public interface IKuaiShouContentProxy {
    Fragment getFragment();
}
