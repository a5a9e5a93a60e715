/*
 * Unit labels, indexed by the saved position setting, that Connect101 appends after the weight
 * total.
 */
package com.nordalia.perfectbody.facebook;

public class Android {
	static String[] code = new String[] {
"Lbs",
"Kg",
};

}
