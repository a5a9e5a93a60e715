package com.nordalia.perfectbody;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * A small calculator, opened from the "calc" menu item of the training days: two numbers and one
 * of +, -, x, /. A field that is not a number, or a division by zero, gives a message and no result.
 */
public class Calculator extends Activity implements View.OnClickListener {

	private EditText number1;
	private EditText number2;
	private TextView result;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator);

		number1 = (EditText) findViewById(R.id.number1);
		number2 = (EditText) findViewById(R.id.number2);
		result = (TextView) findViewById(R.id.result);
		findViewById(R.id.plus).setOnClickListener(this);
		findViewById(R.id.minus).setOnClickListener(this);
		findViewById(R.id.times).setOnClickListener(this);
		findViewById(R.id.divide).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		result.setText("");
		double a, b;
		try {
			a = Double.parseDouble(number1.getText().toString());
			b = Double.parseDouble(number2.getText().toString());
		} catch (NumberFormatException e) {
			// An empty field lands here too.
			Toast.makeText(this, "Please enter two numbers", Toast.LENGTH_SHORT).show();
			return;
		}

		double answer;
		switch (v.getId()) {
		case R.id.plus:
			answer = a + b;
			break;
		case R.id.minus:
			answer = a - b;
			break;
		case R.id.times:
			answer = a * b;
			break;
		default:
			if (b == 0) {
				Toast.makeText(this, "Cannot divide by zero", Toast.LENGTH_SHORT).show();
				return;
			}
			answer = a / b;
			break;
		}
		result.setText(new DecimalFormat("0.##########").format(answer));
	}
}
