package com.nordalia.perfectbody;

/**
 * The user's workout notes, opened from the "note" menu item of the training days.
 */
public class NoteList extends TextList {

	public NoteList() {
		super(R.layout.notelist, ListDatabase.NOTES, "Please write a note first");
	}
}
