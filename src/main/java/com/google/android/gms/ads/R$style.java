/*
 * Holds one style resource ID constant; the private constructor prevents instantiation.
 */
package com.google.android.gms.ads;

public final class R$style {
	public static final int Theme_IAPTheme = 2131493133;

	private R$style() {
	}
}
