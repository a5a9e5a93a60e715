/*
 * Supplies SectionList with the workout rows. There are seventy-five titles, grouped as back,
 * biceps, legs, shoulders and triceps, and seventy-five matching screen classes in the same order.
 * SectionList shows the titles once in onCreate. On a tap, it indexes the class array by the row's
 * position to start that screen. Both arrays are built anew on each call and share nothing but
 * their order, so keeping them aligned is the one rule this class must hold; the imported classes
 * appear here only as class literals.
 */
package com.nordalia.perfectbody;

import com.nordalia.perfectbody.back.ViewPagerFragmentBack3;
import com.nordalia.perfectbody.back.ViewPagerFragmentBack4;
import com.nordalia.perfectbody.back.ViewPagerFragmentBack23;
import com.nordalia.perfectbody.back.ViewPagerFragmentBack24;
import com.nordalia.perfectbody.back.ViewPagerFragmentBack25;
import com.nordalia.perfectbody.back.ViewPagerFragmentBack26;
import com.nordalia.perfectbody.back.ViewPagerFragmentBack27;
import com.nordalia.perfectbody.back.ViewPagerFragmentBack28;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps2;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps3;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps4;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps5;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps6;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps7;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps8;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps9;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps17;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps18;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps19;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps20;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs2;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs3;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs4;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs5;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs6;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs7;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs8;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs10;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs11;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs12;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs13;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs14;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs15;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs16;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs17;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs18;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs19;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs20;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs21;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs22;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs23;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs24;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs25;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs26;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders2;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders3;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders4;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders5;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders6;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders13;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders14;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders15;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders16;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders17;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders18;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders19;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders20;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders21;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders22;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders23;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps2;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps3;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps4;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps5;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps6;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps7;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps8;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps9;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps14;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps15;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps16;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps17;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps18;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps19;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps20;

/**
 * The workout programmes, by muscle and number; a row opens that programme's pager.
 */
public class Workouts extends SectionList {

	/**
	 * The titles fix the row order on screen: Back fills positions 0 to 7, Biceps 8 to 19, Legs 20
	 * to 43, Shoulders 44 to 59 and Triceps 60 to 74. The numbers after each muscle are not
	 * consecutive. For example, Legs 8 at position 26 is followed by Legs 10 at 27, and Shoulders
	 * 6 at 48 by Shoulders 13 at 49. So a row's position cannot be worked out from its number and
	 * must be found by counting entries.
	 */
	@Override
	protected String[] titles() {
		// To add or remove a programme, make the same change at the same index in screens(). A
		// title placed past the end of that array throws ArrayIndexOutOfBoundsException when
		// tapped, and a title shifted by one opens the neighbouring programme's screen. An empty
		// array gives an empty list with nothing to tap.
		return new String[] {
				"Back 3", "Back 4", "Back 23", "Back 24", "Back 25", "Back 26", "Back 27",
				"Back 28",
				"Biceps 2", "Biceps 3", "Biceps 4", "Biceps 5", "Biceps 6", "Biceps 7", "Biceps 8",
				"Biceps 9", "Biceps 17", "Biceps 18", "Biceps 19", "Biceps 20",
				"Legs 2", "Legs 3", "Legs 4", "Legs 5", "Legs 6", "Legs 7", "Legs 8", "Legs 10",
				"Legs 11", "Legs 12", "Legs 13", "Legs 14", "Legs 15", "Legs 16", "Legs 17",
				"Legs 18", "Legs 19", "Legs 20", "Legs 21", "Legs 22", "Legs 23", "Legs 24",
				"Legs 25", "Legs 26",
				"Shoulders 2", "Shoulders 3", "Shoulders 4", "Shoulders 5", "Shoulders 6",
				"Shoulders 13", "Shoulders 14", "Shoulders 15", "Shoulders 16", "Shoulders 17",
				"Shoulders 18", "Shoulders 19", "Shoulders 20", "Shoulders 21", "Shoulders 22",
				"Shoulders 23",
				"Triceps 2", "Triceps 3", "Triceps 4", "Triceps 5", "Triceps 6", "Triceps 7",
				"Triceps 8", "Triceps 9", "Triceps 14", "Triceps 15", "Triceps 16", "Triceps 17",
				"Triceps 18", "Triceps 19", "Triceps 20"
		};
	}

	/**
	 * SectionList calls this on every tap, so each click allocates a fresh array, of which only
	 * the element at the tapped position is read. Entry n must be the screen for titles()[n]. For
	 * example, position 8 gives Biceps 2 and ViewPagerFragmentBiceps2, position 27 gives Legs 10
	 * and ViewPagerFragmentLegs10, and position 74 gives Triceps 20 and
	 * ViewPagerFragmentTriceps20.
	 */
	@Override
	protected Class<?>[] screens() {
		// Each class is started by an explicit Intent through startActivityForResult, so it has to
		// be an Activity the platform can start, which on Android means one declared in the
		// manifest. The request code is always 0, and neither SectionList nor this class overrides
		// onActivityResult, so any result is ignored.
		return new Class<?>[] {
				ViewPagerFragmentBack3.class, ViewPagerFragmentBack4.class,
				ViewPagerFragmentBack23.class, ViewPagerFragmentBack24.class,
				ViewPagerFragmentBack25.class, ViewPagerFragmentBack26.class,
				ViewPagerFragmentBack27.class, ViewPagerFragmentBack28.class,
				ViewPagerFragmentBiceps2.class, ViewPagerFragmentBiceps3.class,
				ViewPagerFragmentBiceps4.class, ViewPagerFragmentBiceps5.class,
				ViewPagerFragmentBiceps6.class, ViewPagerFragmentBiceps7.class,
				ViewPagerFragmentBiceps8.class, ViewPagerFragmentBiceps9.class,
				ViewPagerFragmentBiceps17.class, ViewPagerFragmentBiceps18.class,
				ViewPagerFragmentBiceps19.class, ViewPagerFragmentBiceps20.class,
				ViewPagerFragmentLegs2.class, ViewPagerFragmentLegs3.class,
				ViewPagerFragmentLegs4.class, ViewPagerFragmentLegs5.class,
				ViewPagerFragmentLegs6.class, ViewPagerFragmentLegs7.class,
				ViewPagerFragmentLegs8.class, ViewPagerFragmentLegs10.class,
				ViewPagerFragmentLegs11.class, ViewPagerFragmentLegs12.class,
				ViewPagerFragmentLegs13.class, ViewPagerFragmentLegs14.class,
				ViewPagerFragmentLegs15.class, ViewPagerFragmentLegs16.class,
				ViewPagerFragmentLegs17.class, ViewPagerFragmentLegs18.class,
				ViewPagerFragmentLegs19.class, ViewPagerFragmentLegs20.class,
				ViewPagerFragmentLegs21.class, ViewPagerFragmentLegs22.class,
				ViewPagerFragmentLegs23.class, ViewPagerFragmentLegs24.class,
				ViewPagerFragmentLegs25.class, ViewPagerFragmentLegs26.class,
				ViewPagerFragmentShoulders2.class, ViewPagerFragmentShoulders3.class,
				ViewPagerFragmentShoulders4.class, ViewPagerFragmentShoulders5.class,
				ViewPagerFragmentShoulders6.class, ViewPagerFragmentShoulders13.class,
				ViewPagerFragmentShoulders14.class, ViewPagerFragmentShoulders15.class,
				ViewPagerFragmentShoulders16.class, ViewPagerFragmentShoulders17.class,
				ViewPagerFragmentShoulders18.class, ViewPagerFragmentShoulders19.class,
				ViewPagerFragmentShoulders20.class, ViewPagerFragmentShoulders21.class,
				ViewPagerFragmentShoulders22.class, ViewPagerFragmentShoulders23.class,
				ViewPagerFragmentTriceps2.class, ViewPagerFragmentTriceps3.class,
				ViewPagerFragmentTriceps4.class, ViewPagerFragmentTriceps5.class,
				ViewPagerFragmentTriceps6.class, ViewPagerFragmentTriceps7.class,
				ViewPagerFragmentTriceps8.class, ViewPagerFragmentTriceps9.class,
				ViewPagerFragmentTriceps14.class, ViewPagerFragmentTriceps15.class,
				ViewPagerFragmentTriceps16.class, ViewPagerFragmentTriceps17.class,
				ViewPagerFragmentTriceps18.class, ViewPagerFragmentTriceps19.class,
				ViewPagerFragmentTriceps20.class
		};
	}
}
