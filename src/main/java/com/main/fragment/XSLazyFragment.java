/*
 * Adds nothing to XSBaseFragment and behaves the same.
 */
package com.main.fragment;

public class XSLazyFragment extends XSBaseFragment {
}
