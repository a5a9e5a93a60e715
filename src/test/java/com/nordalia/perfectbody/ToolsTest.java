package com.nordalia.perfectbody;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	@Test
	public void notesAddedAreShownWhenNoteListIsOpenedAgain() {
		Activity notes = Robolectric.buildActivity(NoteList.class).setup().get();
		add(notes, "Squats felt heavy");
		add(notes, "Rest tomorrow");

		Activity again = Robolectric.buildActivity(NoteList.class).setup().get();
		assertEquals(Arrays.asList("Squats felt heavy", "Rest tomorrow"), rows(again));
	}

	@Test
	public void blankNoteIsRefused() {
		Activity notes = Robolectric.buildActivity(NoteList.class).setup().get();
		add(notes, "   ");
		assertEquals("Please write a note first", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows(notes).size());
	}

	@Test
	public void groceryItemStaysAcrossReopenUntilTappedOff() {
		Activity grocery = Robolectric.buildActivity(Grocery.class).setup().get();
		add(grocery, "Oats");
		add(grocery, "Eggs");

		Activity again = Robolectric.buildActivity(Grocery.class).setup().get();
		assertEquals(Arrays.asList("Oats", "Eggs"), rows(again));
		Screens.tapRow(again, R.id.list, 0);
		assertEquals(Arrays.asList("Eggs"), rows(again));

		assertEquals(Arrays.asList("Eggs"), rows(Robolectric.buildActivity(Grocery.class).setup().get()));
	}

	@Test
	public void emptyGroceryItemIsRefused() {
		Activity grocery = Robolectric.buildActivity(Grocery.class).setup().get();
		add(grocery, "");
		assertEquals("Please write an item first", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows(grocery).size());
	}

	@Test
	public void calculatorDivides() {
		Activity calc = calculate("7", "2", R.id.divide);
		assertEquals("3.5", ((TextView) calc.findViewById(R.id.result)).getText().toString());
	}

	@Test
	public void nonNumericFieldGivesMessageAndNoResult() {
		Activity calc = calculate("abc", "2", R.id.plus);
		assertEquals("Please enter two numbers", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((TextView) calc.findViewById(R.id.result)).getText().toString());
	}

	@Test
	public void divisionByZeroGivesMessageAndClearsTheResult() {
		Activity calc = calculate("5", "0", R.id.plus);
		assertEquals("5", ((TextView) calc.findViewById(R.id.result)).getText().toString());
		calc.findViewById(R.id.divide).performClick();
		assertEquals("Cannot divide by zero", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((TextView) calc.findViewById(R.id.result)).getText().toString());
	}

	private static void add(Activity screen, String text) {
		((EditText) screen.findViewById(R.id.entry)).setText(text);
		screen.findViewById(R.id.add).performClick();
	}

	private static List<String> rows(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			out.addAll(Screens.texts(adapter.getView(i, null, list)));
		}
		return out;
	}

	private static Activity calculate(String a, String b, int operation) {
		Activity calc = Robolectric.buildActivity(Calculator.class).setup().get();
		((EditText) calc.findViewById(R.id.number1)).setText(a);
		((EditText) calc.findViewById(R.id.number2)).setText(b);
		calc.findViewById(operation).performClick();
		return calc;
	}
}
