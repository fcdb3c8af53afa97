/*
 * Declares a single accessor through which an implementer supplies its BaseViewPagerAdapter.
 */
package com.main.common;

import com.main.adapter.BaseViewPagerAdapter;

public interface IPagerFragment {

	public BaseViewPagerAdapter getPagerAdapter();

}
