package com.nordalia.perfectbody.facebook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The weight unit dialog of the Connect screens: Android.code as single choices with the
 * "position" argument chosen. OK hands the chosen index to the host Activity.
 */
public class AlertDialogRadio extends DialogFragment {

	public interface AlertPositiveListener {
		void onPositiveClick(int position);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		int position = getArguments().getInt("position");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setSingleChoiceItems(Android.code, position, null);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				int chosen = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
				((AlertPositiveListener) getActivity()).onPositiveClick(chosen);
			}
		});
		builder.setNegativeButton("Cancel", null);
		return builder.create();
	}
}
