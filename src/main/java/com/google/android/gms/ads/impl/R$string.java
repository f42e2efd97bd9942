/*
 * Holds seven string resource ID constants as static fields; the private constructor prevents
 * instantiation.
 */
package com.google.android.gms.ads.impl;

public final class R$string {
	/**
	 * Each ID is one above the previous, from s1 through s7.
	 */
	public static final int s1 = 2131427372;
	public static final int s2 = 2131427373;
	public static final int s3 = 2131427374;
	public static final int s4 = 2131427375;
	public static final int s5 = 2131427376;
	public static final int s6 = 2131427377;
	public static final int s7 = 2131427378;

	private R$string() {
	}
}
